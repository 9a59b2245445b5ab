/*
 * JUnit tests that drive the BIM model through its factory. They cover an XMI save and reload in a
 * temporary folder, the opposite ends of refinements, the evidence an Indicator derives from its
 * current value, the rule tying an influence's level to its pursuit, switch and adapter-factory
 * dispatch, and the factory's refusal of abstract classes. The helpers thing and ref put Things
 * into a model and set both ends of a refinement.
 */
package BIM;

import static org.junit.Assert.*;

import BIM.util.BIMAdapterFactory;
import BIM.util.BIMSwitch;
import java.io.File;
import java.util.Collections;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BIMModelTest {
	/**
	 * One shared factory; every object under test is created through it.
	 */
	static final BIMFactory F = BIMFactory.eINSTANCE;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Names the Thing and makes the model its container; returns it typed, so callers can go on to
	 * set subclass attributes.
	 */
	static <T extends Thing> T thing(BIMModel m, T t, String name) {
		t.setName(name);
		m.getHasThings().add(t);
		return t;
	}

	/**
	 * Sets both ends through the setters, so the Things' children and parentRef lists are filled
	 * in too.
	 */
	static <R extends Refinement> R ref(R r, Thing from, Thing to) {
		r.setRefFrom(from);
		r.setRefTo(to);
		return r;
	}

	/**
	 * Maps the "bim" extension to XMI, so resources named m.bim are read and written as XMI.
	 */
	static ResourceSet resources() {
		ResourceSet rs = new ResourceSetImpl();
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("bim", new XMIResourceFactoryImpl());
		return rs;
	}

	@Test
	public void modelSavesAndLoadsBackAsXmi() throws Exception {
		BIMModel m = F.createBIMModel();
		Goal g = thing(m, F.createGoal(), "g");
		g.setIsPursuit(true);
		g.setEvidenceAgainst(EvValue.F);
		Task t = thing(m, F.createTask(), "t");
		Indicator ind = thing(m, F.createIndicator(), "i");
		ind.setTarget(10);
		ind.setThreshold(5);
		ind.setCurrent(7);
		IntSituation is = thing(m, F.createIntSituation(), "is");
		ExtSituation es = thing(m, F.createExtSituation(), "es");
		DomAssumption da = thing(m, F.createDomAssumption(), "da");
		da.setEvidenceFor(EvValue.P);
		Influences in = F.createInfluences();
		in.setFrom(es);
		in.setTo(g);
		in.setLevel(InfluenceType.FULL_NEGATIVE);
		in.setPursuit(PursuitType.NON_PURSUIT);
		Evaluates ev = F.createEvaluates();
		ev.setEvalFrom(ind);
		ev.setEvalTo(is);
		Measures me = F.createMeasures();
		me.setMeasFrom(ind);
		me.setMeasTo(t);
		// The list order fixes the indices checked after reload: 0 is the And refinement g to t, 1
		// is the Or refinement da to g, and 2 is the influence.
		m.getHasRels().addAll(java.util.Arrays.asList(ref(F.createAndRefinement(), g, t),
				ref(F.createOrRefinement(), da, g), in, ev, me));

		URI uri = URI.createFileURI(new File(tmp.getRoot(), "m.bim").getAbsolutePath());
		Resource r = resources().createResource(uri);
		r.getContents().add(m);
		r.save(Collections.emptyMap());
		// A fresh ResourceSet forces the file to be parsed again, rather than handing back the
		// resource already held in memory.
		BIMModel back = (BIMModel) resources().getResource(uri, true).getContents().get(0);

		assertTrue(EcoreUtil.equals(m, back));
		Thing g2 = back.getHasThings().get(0);
		// g is hasThings index 0. Its children must hold the very same reloaded refinement object,
		// which shows that the cross references were restored as links and not as copies.
		assertSame(back.getHasRels().get(0), g2.getChildren().get(0));
		assertSame(back.getHasRels().get(1), g2.getParentRef().get(0));
		assertEquals(EvValue.P, ((Indicator) back.getHasThings().get(2)).getEvidenceFor());
		assertEquals(PursuitType.NON_PURSUIT, ((Influences) back.getHasRels().get(2)).getPursuit());
	}

	@Test
	public void refinementEndsAndThingListsStayOpposite() {
		// These Goals belong to no model; refinement ends stay in step without any container.
		Goal a = F.createGoal(), b = F.createGoal(), c = F.createGoal();
		AndRefinement r = ref(F.createAndRefinement(), a, b);
		assertEquals(Collections.singletonList(r), a.getChildren());
		assertEquals(Collections.singletonList(r), b.getParentRef());
		r.setRefFrom(c);
		assertTrue(a.getChildren().isEmpty());
		assertEquals(Collections.singletonList(r), c.getChildren());
		// Removing the refinement from the Thing's list clears the refinement's refTo.
		b.getParentRef().remove(r);
		assertNull(r.getRefTo());
		a.getParentRef().add(r);
		assertSame(a, r.getRefTo());
	}

	@Test
	public void indicatorEvidenceFollowsBands() {
		Indicator ind = F.createIndicator();
		ind.setTarget(10);
		ind.setThreshold(5);
		int[] current = { 12, 7, 3, -1 };
		// Read in pairs for each current value, evidence for at index 2*i and evidence against at
		// index 2*i+1. For example, i = 1 gives current 7 and expects P then N.
		EvValue[] expect = { EvValue.F, EvValue.N, EvValue.P, EvValue.N, EvValue.N, EvValue.P, EvValue.N, EvValue.F };
		for (int i = 0; i < current.length; i++) {
			ind.setCurrent(current[i]);
			assertEquals(expect[2 * i], ind.getEvidenceFor());
			assertEquals(expect[2 * i + 1], ind.getEvidenceAgainst());
		}
		// With current at -1, an attempt to set evidence against back to N is expected to leave it
		// at F.
		ind.setEvidenceAgainst(EvValue.N);
		assertEquals(EvValue.F, ind.getEvidenceAgainst());
	}

	@Test
	public void levelAndPursuitAreNeverBothNull() {
		Influences in = F.createInfluences();
		// With no pursuit set, a NULL level is expected to come back as POSITIVE.
		in.setLevel(InfluenceType.NULL);
		assertEquals(InfluenceType.POSITIVE, in.getLevel());
		in.setPursuit(PursuitType.PURSUIT);
		in.setLevel(InfluenceType.NULL);
		// Now the level is NULL, so setting pursuit to NULL is expected to be ignored, leaving
		// PURSUIT.
		in.setPursuit(PursuitType.NULL);
		assertEquals(InfluenceType.NULL, in.getLevel());
		assertEquals(PursuitType.PURSUIT, in.getPursuit());
	}

	@Test
	public void switchAndAdapterFactoryDispatchOnModelClasses() {
		BIMSwitch<String> s = new BIMSwitch<String>() {
			public String caseThing(Thing o) { return "thing"; }
			public String caseOrgSituation(OrgSituation o) { return "org"; }
			public String caseRefinement(Refinement o) { return "ref"; }
		};
		// ExtSituation is expected to reach caseOrgSituation before the more general caseThing.
		assertEquals("org", s.doSwitch(F.createExtSituation()));
		assertEquals("thing", s.doSwitch(F.createDomAssumption()));
		assertEquals("ref", s.doSwitch(F.createOrRefinement()));
		// BIMModel matches none of the overridden cases, so the switch falls through to its
		// default of null.
		assertNull(s.doSwitch(F.createBIMModel()));
		final Adapter sit = new AdapterImpl();
		BIMAdapterFactory af = new BIMAdapterFactory() {
			public Adapter createSituationAdapter() { return sit; }
		};
		assertTrue(af.isFactoryForType(F.createTask()));
		// A Goal is expected to get the Situation adapter, while a Task is expected to get none.
		assertSame(sit, af.createAdapter(F.createGoal()));
		assertNull(af.createAdapter(F.createTask()));
	}

	@Test(expected = IllegalArgumentException.class)
	public void factoryRefusesAbstractClasses() {
		// Situation is abstract, so the factory is expected to refuse to create it.
		F.create(BIMPackage.Literals.SITUATION);
	}
}
