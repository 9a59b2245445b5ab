/*
 * Parses and evaluates the OCL link-constraint expressions. getExpression parses a body the first
 * time its index is requested and caches it. Each Expression owns an OCL instance, declares the
 * given variables before parsing, and binds their values only for the length of one evaluate call.
 */
package BIM.diagram.expressions;

import java.util.Map;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.ocl.EvaluationEnvironment;
import org.eclipse.ocl.ParserException;
import org.eclipse.ocl.ecore.EcoreFactory;
import org.eclipse.ocl.ecore.OCL;
import org.eclipse.ocl.ecore.OCLExpression;
import org.eclipse.ocl.ecore.Variable;

// The OCL expressions of the link constraints, parsed once each on first use.
public class BIMOCLFactory {

	/**
	 * Seven bodies with identical text, each requiring the constrained end to differ from
	 * oppositeEnd. Any index of seven or more throws ArrayIndexOutOfBoundsException.
	 */
	private static final String[] EXPRESSION_BODIES = new String[] { "self <> oppositeEnd", //$NON-NLS-1$
			"self <> oppositeEnd", //$NON-NLS-1$
			"self <> oppositeEnd", //$NON-NLS-1$
			"self <> oppositeEnd", //$NON-NLS-1$
			"self <> oppositeEnd", //$NON-NLS-1$
			"self <> oppositeEnd", //$NON-NLS-1$
			"self <> oppositeEnd", //$NON-NLS-1$
	};

	private static final Expression[] expressions = new Expression[EXPRESSION_BODIES.length];

	private BIMOCLFactory() {
	}

	/**
	 * Synchronized, so concurrent first requests for one index parse it only once. The first
	 * caller's context and environment shape the cached expression; later calls get that same
	 * object whatever they pass.
	 */
	public static synchronized Expression getExpression(int index, EClassifier context,
			Map<String, EClassifier> environment) {
		if (expressions[index] == null) {
			expressions[index] = new Expression(EXPRESSION_BODIES[index], context, environment);
		}
		return expressions[index];
	}

	public static class Expression {

		private final OCL oclInstance = OCL.newInstance();

		private final OCLExpression oclExpression;

		Expression(String body, EClassifier context, Map<String, EClassifier> environment) {
			// Each name must be declared as a variable before parsing so the body can refer to it,
			// for example oppositeEnd.
			for (Map.Entry<String, EClassifier> entry : environment.entrySet()) {
				Variable variable = EcoreFactory.eINSTANCE.createVariable();
				variable.setName(entry.getKey());
				variable.setType(entry.getValue());
				oclInstance.getEnvironment().addElement(entry.getKey(), variable, false);
			}
			OCL.Helper helper = oclInstance.createOCLHelper();
			helper.setContext(context);
			try {
				oclExpression = helper.createQuery(body);
			} catch (ParserException e) {
				// A body that does not parse becomes an IllegalArgumentException carrying the body
				// text. The constructor throws before the cache assignment, so that slot stays
				// null and the next request parses again.
				throw new IllegalArgumentException(body, e);
			}
		}

		public Object evaluate(Object context, Map<String, ?> environment) {
			EvaluationEnvironment<?, ?, ?, ?, ?> evalEnvironment = oclInstance.getEvaluationEnvironment();
			for (Map.Entry<String, ?> entry : environment.entrySet()) {
				evalEnvironment.replace(entry.getKey(), entry.getValue());
			}
			try {
				return oclInstance.evaluate(context, oclExpression);
			} finally {
				// Clearing in finally drops the bound values even when evaluation throws, so one
				// call's variables are never seen by the next.
				evalEnvironment.clear();
			}
		}
	}
}
