// Stand-in for the DLV wrapper's checked exception: the solver could not be run or rejected the program.
package DLV;

public class DLVInvocationException extends Exception {

	public DLVInvocationException(String message) {
		super(message);
	}
}
