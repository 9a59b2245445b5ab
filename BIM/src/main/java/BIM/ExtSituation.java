package BIM;

/**
 * A representation of the model object '<em><b>Ext Situation</b></em>'.
 *
 * @see BIM.BIMPackage#getExtSituation()
 */
public interface ExtSituation extends OrgSituation {
}
