// Stand-in for the DLV wrapper's Model: one answer set, its literals grouped by predicate.
package DLV;

import java.util.ArrayList;
import java.util.List;

/**
 * Atoms are grouped by the text before '(', with predicates kept in first-seen order.
 */
public class Model {

	final List<Predicate> predicates = new ArrayList<Predicate>();
	private final boolean noModel;
	private int next = 0;

	Model(boolean noModel) {
		this.noModel = noModel;
	}

	void add(String atom) {
		String name = atom.indexOf('(') < 0 ? atom : atom.substring(0, atom.indexOf('('));
		for (Predicate p : predicates)
			if (p.name.equals(name)) {
				p.literals.add(new Predicate.Literal(atom));
				return;
			}
		Predicate p = new Predicate(name);
		p.literals.add(new Predicate.Literal(atom));
		predicates.add(p);
	}

	public boolean isNoModel() {
		return noModel;
	}

	public boolean hasMorePredicates() {
		return next < predicates.size();
	}

	public Predicate nextPredicate() {
		return predicates.get(next++);
	}
}
