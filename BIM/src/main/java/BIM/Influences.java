/*
 * Relationship from one Situation to another, carrying an InfluenceType level and a PursuitType.
 */
package BIM;

public interface Influences extends Relationship {
	Situation getFrom();

	void setFrom(Situation value);

	Situation getTo();

	void setTo(Situation value);

	InfluenceType getLevel();

	void setLevel(InfluenceType value);

	PursuitType getPursuit();

	void setPursuit(PursuitType value);

}
