package BIM;

/**
 * A representation of the model object '<em><b>Situation</b></em>'.
 *
 * @see BIM.BIMPackage#getSituation()
 */
public interface Situation extends Thing {
}
