package kakao.mingcode;

import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * SEED-128 block cipher (KISA, RFC 4269) on 16-byte blocks, done by BouncyCastle's SEEDEngine.
 * SeedRoundKey keeps the 16-byte user key as four big-endian words in roundKey[0..3]; encrypt
 * and decrypt rebuild the key from them and let the engine run its own key schedule.
 */
public class NetSeed {
	public static void SeedRoundKey(int[] roundKey, byte[] userKey) {
		for (int i = 0; i < 4; i++) {
			roundKey[i] = ((userKey[i * 4] & 0xff) << 24) | ((userKey[i * 4 + 1] & 0xff) << 16)
					| ((userKey[i * 4 + 2] & 0xff) << 8) | (userKey[i * 4 + 3] & 0xff);
		}
	}

	public static void SeedEncrypt(byte[] in, int[] roundKey, byte[] out) {
		process(true, in, roundKey, out);
	}

	public static void SeedDecrypt(byte[] in, int[] roundKey, byte[] out) {
		process(false, in, roundKey, out);
	}

	static void process(boolean encrypt, byte[] in, int[] roundKey, byte[] out) {
		byte[] key = new byte[16];
		for (int i = 0; i < 16; i++) {
			key[i] = (byte) (roundKey[i / 4] >>> (24 - 8 * (i % 4)));
		}
		SEEDEngine engine = new SEEDEngine();
		engine.init(encrypt, new KeyParameter(key));
		engine.processBlock(in, 0, out, 0);
	}
}
