/*
 * Situation subtype that adds no features; createDomAssumption() builds instances.
 */
package BIM;

public interface DomAssumption extends Situation {
}
