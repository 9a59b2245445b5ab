// Stand-in for the DLV wrapper's Predicate: the literals of one predicate in an answer set.
package DLV;

import java.util.ArrayList;
import java.util.List;

/**
 * Literal keeps the top-level terms inside the outer parentheses, so p(a,f(b,c)) gives a and
 * f(b,c).
 */
public class Predicate {

	final String name;
	final List<Literal> literals = new ArrayList<Literal>();
	private int next = 0;

	Predicate(String name) {
		this.name = name;
	}

	public boolean hasMoreLiterals() {
		return next < literals.size();
	}

	public Literal nextLiteral() {
		return literals.get(next++);
	}

	public static class Literal {

		private final String text;
		private final List<String> terms = new ArrayList<String>();

		Literal(String text) {
			this.text = text;
			int open = text.indexOf('(');
			if (open < 0)
				return;
			int depth = 0, start = open + 1;
			for (int i = start; i < text.length(); i++) {
				char c = text.charAt(i);
				if (c == '(') depth++;
				else if ((c == ')' && depth-- == 0) || (c == ',' && depth == 0)) {
					terms.add(text.substring(start, i));
					start = i + 1;
				}
			}
		}

		public String getTermAt(int i) {
			return terms.get(i);
		}

		@Override
		public String toString() {
			return text;
		}
	}
}
