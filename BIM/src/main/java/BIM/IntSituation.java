/*
 * OrgSituation subtype with no features of its own; createIntSituation() builds instances.
 */
package BIM;

public interface IntSituation extends OrgSituation {
}
