// Stand-in for the B4X runtime's B4XEncryption: AES with a key derived from a password (salt and IV kept in the output).
package anywheresoftware.b4x.object;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/** Output: 16 bytes salt, 16 bytes IV, then AES/CBC/PKCS5 cipher text; the key is PBKDF2-HMAC-SHA256 of the
 * password and the salt. */
public class B4XEncryption {
	private static final int SALT = 16, IV = 16, ROUNDS = 10000;
	private static final SecureRandom random = new SecureRandom();

	public byte[] Encrypt(byte[] data, String password) throws GeneralSecurityException {
		byte[] salt = new byte[SALT], iv = new byte[IV];
		random.nextBytes(salt);
		random.nextBytes(iv);
		byte[] secret = cipher(Cipher.ENCRYPT_MODE, password, salt, iv).doFinal(data);
		return ByteBuffer.allocate(SALT + IV + secret.length).put(salt).put(iv).put(secret).array();
	}

	public byte[] Decrypt(byte[] data, String password) throws GeneralSecurityException {
		if (data.length < SALT + IV)
			throw new GeneralSecurityException("Data too short to decrypt.");
		byte[] salt = java.util.Arrays.copyOfRange(data, 0, SALT);
		byte[] iv = java.util.Arrays.copyOfRange(data, SALT, SALT + IV);
		return cipher(Cipher.DECRYPT_MODE, password, salt, iv).doFinal(data, SALT + IV, data.length - SALT - IV);
	}

	private static Cipher cipher(int mode, String password, byte[] salt, byte[] iv) throws GeneralSecurityException {
		byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
				.generateSecret(new PBEKeySpec(password.toCharArray(), salt, ROUNDS, 128)).getEncoded();
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
		return c;
	}
}
