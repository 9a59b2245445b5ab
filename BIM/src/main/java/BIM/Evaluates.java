/*
 * Relationship that links an Indicator (evalFrom) to the Situation it evaluates.
 */
package BIM;

public interface Evaluates extends Relationship {

	Indicator getEvalFrom();

	void setEvalFrom(Indicator evalFrom);

	Situation getEvalTo();

	void setEvalTo(Situation evalTo);

} // Evaluates
