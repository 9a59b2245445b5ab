/*
 * Situation subtype shared by IntSituation and ExtSituation; it adds no features and the factory
 * can't create it.
 */
package BIM;

public interface OrgSituation extends Situation {
}
