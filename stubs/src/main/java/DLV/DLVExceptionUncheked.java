// Stand-in for the DLV wrapper's unchecked exception: a handler used out of turn.
package DLV;

public class DLVExceptionUncheked extends RuntimeException {

	public DLVExceptionUncheked(String message) {
		super(message);
	}
}
