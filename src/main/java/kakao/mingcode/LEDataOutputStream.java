package kakao.mingcode;

import java.io.FilterOutputStream;
import java.io.OutputStream;

/**
 * Little-endian counterpart of DataOutputStream over out. NetSocket only constructs it.
 */
public class LEDataOutputStream extends FilterOutputStream {
	public LEDataOutputStream(OutputStream out) {
		super(out);
	}
}
