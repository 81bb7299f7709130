// Stand-in for the outside library sogei.V9TJU000.utility.HashCodeManager, which can't be had:
// a small working replacement written from its only caller, RLOCA0.scriviFile.
package sogei.V9TJU000.utility;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashCodeManager {

	/**
	 * Computes the SHA-256 digest of the file's bytes and, when accoda is true, appends it to
	 * the file as one closing line: the digest in hex followed by the web flag. The last
	 * argument is accepted and not used by this stand-in. I/O failures propagate.
	 */
	public HashCodeManager(String fileName, boolean accoda, int flagWeb, int tipo) throws IOException {
		MessageDigest digest;
		try {
			digest = MessageDigest.getInstance("SHA-256");
		} catch (NoSuchAlgorithmException e) {
			throw new IOException(e);
		}
		byte[] buf = new byte[4096];
		try (InputStream in = new FileInputStream(fileName)) {
			int len;
			while ((len = in.read(buf)) > 0)
				digest.update(buf, 0, len);
		}
		if (!accoda)
			return;
		StringBuffer riga = new StringBuffer();
		for (byte b : digest.digest())
			riga.append(String.format("%02x", b));
		riga.append(flagWeb).append("\r\n");
		try (OutputStream out = new FileOutputStream(fileName, true)) {
			out.write(riga.toString().getBytes());
		}
	}
}
