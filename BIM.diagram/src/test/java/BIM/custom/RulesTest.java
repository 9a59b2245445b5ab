/*
 * Tests of the reasoning rules: each builds a BIM model in memory with the add, goal, ref and infl
 * helpers, converts it with Util.convertObjectsToDatalog, runs DLV with files/rules.dl and
 * compares the sat, den, pursued and notpursued facts of the first answer set. solve rewrites
 * element ids to names through the elems map the converter fills.
 */
package BIM.custom;

import static org.junit.Assert.*;

import BIM.*;
import DLV.*;

import java.util.*;

import org.junit.Test;

public class RulesTest {

	private final BIMFactory f = BIMFactory.eINSTANCE;
	private final BIMModel model = f.createBIMModel();
	/**
	 * Maps the number after an id's first character to its element, e.g. id a5 reads key 5.
	 */
	private final HashMap<Integer, Thing> elems = new HashMap<Integer, Thing>();
	/**
	 * Kept after solve so a test can ask whether more answer sets follow.
	 */
	private DlvHandler dlv;

	private <T extends Thing> T add(T t, String name, EvValue sat, EvValue den) {
		t.setName(name);
		t.setEvidenceFor(sat);
		t.setEvidenceAgainst(den);
		model.getHasThings().add(t);
		return t;
	}

	private Goal goal(String name) {
		return add(f.createGoal(), name, EvValue.N, EvValue.N);
	}

	private void ref(boolean and, Thing from, Thing to) {
		Refinement r = and ? f.createAndRefinement() : f.createOrRefinement();
		r.setRefFrom(from);
		r.setRefTo(to);
		model.getHasRels().add(r);
	}

	private void infl(Situation from, Situation to, InfluenceType level, PursuitType purs) {
		Influences i = f.createInfluences();
		i.setFrom(from);
		i.setTo(to);
		i.setPursuit(purs);
		i.setLevel(level);
		model.getHasRels().add(i);
	}

	// first answer set with ids replaced by names, or null when there is none
	private Set<String> solve(String query) throws DLVInvocationException {
		Program p = new Program();
		p.addString(Util.convertObjectsToDatalog(model.eContents(), elems, query == null));
		p.addProgramFile("files/rules.dl");
		if (query != null) {
			p.addProgramFile("files/other.dl");
			p.appendString(query);
		}
		dlv = new DlvHandler("../stubs/tools/dlv.bin");
		dlv.setProgram(p);
		// Ten models may be computed, but solve reads only the first; the filter keeps just the
		// four compared predicates.
		dlv.setNumberOfModels(10);
		dlv.setPFilter(new String[] { "sat", "den", "pursued", "notpursued" });
		dlv.run((byte) 1);
		Model m = dlv.nextModel();
		if (m.isNoModel())
			return null;
		Set<String> out = new HashSet<String>();
		while (m.hasMorePredicates())
			for (Predicate pr = m.nextPredicate(); pr.hasMoreLiterals();) {
				Predicate.Literal l = pr.nextLiteral();
				String id = l.getTermAt(0);
				// The id's first character is dropped and the rest parsed, e.g. sat(a5,f) becomes
				// sat(g,f) when elems holds g under 5.
				out.add(l.toString().replace("(" + id, "(" + elems.get(Integer.parseInt(id.substring(1))).getName()));
			}
		return out;
	}

	private static Set<String> of(String... s) {
		return new HashSet<String>(Arrays.asList(s));
	}

	/**
	 * Goals and0-and2 AND-refine their pair and or3-or5 OR-refine it; e.g. and0 over a and d, both
	 * sat f, gets sat f and takes a's den p, while or5 over c and e, both den f, gets den f.
	 */
	@Test
	public void andNeedsEveryChildOrNeedsSome() throws Exception {
		Task a = add(f.createTask(), "a", EvValue.F, EvValue.P), b = add(f.createTask(), "b", EvValue.P, EvValue.N);
		Task c = add(f.createTask(), "c", EvValue.N, EvValue.F), d = add(f.createTask(), "d", EvValue.F, EvValue.N);
		Task e = add(f.createTask(), "e", EvValue.N, EvValue.F);
		Thing[][] refs = { { a, d }, { a, b }, { b, c }, { c, b }, { c, a }, { c, e } };
		for (int i = 0; i < refs.length; i++) {
			Goal g = goal((i < 3 ? "and" : "or") + i);
			for (Thing t : refs[i])
				ref(i < 3, g, t);
		}
		assertEquals(of("sat(a,f)", "den(a,p)", "sat(b,p)", "den(c,f)", "sat(d,f)", "den(e,f)", "sat(and0,f)", "den(and0,p)",
				"sat(and1,p)", "den(and1,p)", "den(and2,f)", "sat(or3,p)", "sat(or4,f)", "den(or4,p)", "den(or5,f)"), solve(null));
	}

	/**
	 * Trace with s at sat f, den p: full positive copies both (spp), positive weakens both to p
	 * (sp), full negative swaps them (snn: den f, sat p), negative swaps and weakens (sn), and
	 * null passes nothing (snone has no facts).
	 */
	@Test
	public void eachInfluenceLevel() throws Exception {
		String[] names = { "pp", "p", "nn", "n", "none" };
		InfluenceType[] levels = { InfluenceType.FULL_POSITIVE, InfluenceType.POSITIVE, InfluenceType.FULL_NEGATIVE,
				InfluenceType.NEGATIVE, InfluenceType.NULL };
		for (Goal s : new Goal[] { add(f.createGoal(), "s", EvValue.F, EvValue.P), add(f.createGoal(), "d", EvValue.P, EvValue.F) })
			for (int i = 0; i < names.length; i++)
				infl(s, goal(s.getName() + names[i]), levels[i], PursuitType.NON_PURSUIT);
		assertEquals(of("sat(s,f)", "den(s,p)", "sat(spp,f)", "den(spp,p)", "sat(sp,p)", "den(sp,p)", "den(snn,f)", "sat(snn,p)",
				"den(sn,p)", "sat(sn,p)", "sat(d,p)", "den(d,f)", "sat(dpp,p)", "den(dpp,f)", "sat(dp,p)", "den(dp,p)",
				"sat(dnn,f)", "den(dnn,p)", "sat(dn,p)", "den(dn,p)"), solve(null));
	}

	@Test
	public void evaluatesAndPursuit() throws Exception {
		// With target 10 and threshold 5: current 12 gives sat f, 7 sat p, 3 den p and -1 den f,
		// and each value is copied to the situation it evaluates.
		for (int c : new int[] { 12, 7, 3, -1 }) {
			Indicator i = f.createIndicator();
			i.setName("i" + c);
			i.setTarget(10);
			i.setThreshold(5);
			i.setCurrent(c);
			model.getHasThings().add(i);
			Evaluates e = f.createEvaluates();
			e.setEvalFrom(i);
			e.setEvalTo(add(f.createIntSituation(), "s" + c, EvValue.N, EvValue.N));
			model.getHasRels().add(e);
		}
		Goal g = goal("g"), idle = goal("idle");
		g.setIsPursuit(true);
		// Only the pursued goal g passes pursuit: h through a PURSUIT influence becomes pursued
		// and k through NON_PURSUIT notpursued, while v under the unpursued idle gets neither.
		infl(g, goal("h"), InfluenceType.NULL, PursuitType.PURSUIT);
		infl(g, goal("k"), InfluenceType.NULL, PursuitType.NON_PURSUIT);
		infl(idle, goal("v"), InfluenceType.NULL, PursuitType.PURSUIT);
		assertEquals(of("sat(i12,f)", "sat(s12,f)", "sat(i7,p)", "sat(s7,p)", "den(i3,p)", "den(s3,p)", "den(i-1,f)", "den(s-1,f)",
				"pursued(g)", "pursued(h)", "notpursued(k)"),
				solve(null));
	}

	@Test
	public void topDownFindsEvidenceForTheQuery() throws Exception {
		Goal g = goal("g"), h = goal("h");
		ref(true, g, add(f.createTask(), "a", EvValue.N, EvValue.N));
		ref(true, g, add(f.createTask(), "b", EvValue.N, EvValue.N));
		infl(g, h, InfluenceType.FULL_NEGATIVE, PursuitType.NULL);
		// The query names g in the id form solve reads back: "a" followed by g's hash code.
		String id = "a" + g.hashCode();
		assertEquals(of("sat(a,f)", "sat(b,f)", "sat(g,f)", "den(h,f)"), solve("query :- fs(" + id + "), not pd(" + id + ")."));
		assertFalse(dlv.hasMoreModels());
		// The first query has exactly one answer set; this one has none, so solve returns null.
		assertNull(solve("query :- fs(" + id + "), not ps(" + id + ")."));
	}
}
