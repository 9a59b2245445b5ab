/*
 * Thing subtype with no features of its own; Measures links indicators to it.
 */
package BIM;

public interface Task extends Thing {
}
