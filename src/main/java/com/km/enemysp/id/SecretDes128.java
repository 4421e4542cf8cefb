/*
 * Encrypts and decrypts packet buffers with single DES in ECB mode and no padding, through one
 * shared instance created lazily. getInstance builds the instance and calls init, which fixes the
 * key and the cipher. encode and decode then zero-pad the input to whole eight-byte blocks before
 * running the cipher. main assembles a sample connect-style packet and prints it plain, encrypted
 * and decrypted.
 */
package com.km.enemysp.id;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class SecretDes128 {

	static SecretDes128 instance = null;
	Key key = null;
	String transformation=null;
	Cipher cipher = null;
	
	public static SecretDes128 getInstance()
	{
		if(instance==null)
		{
			instance = new SecretDes128();
			instance.init();
		}
		return(instance);
	}
	
	
	/**
	 * Asks the provider's KeyGenerator for a fresh random key of the named algorithm.
	 */
	public static Key generateKey(String algorithm) throws NoSuchAlgorithmException {
		KeyGenerator keyGenerator = KeyGenerator.getInstance(algorithm);
		SecretKey key = keyGenerator.generateKey();
		return key;
	}


	/**
	 * The name is matched case-insensitively, but the factory is looked up with the name as given.
	 * DES keys take the first eight bytes of keyData and DESede keys take twenty-four. Any other
	 * name wraps the raw bytes in a SecretKeySpec.
	 */
	public static Key generateKey(String algorithm, byte[] keyData) throws NoSuchAlgorithmException, InvalidKeyException, InvalidKeySpecException {
		SecretKey key;
		String upper = algorithm.toUpperCase();
		if ("DES".equals(upper)) {
			KeySpec keySpec = new DESKeySpec(keyData);
			SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance(algorithm);
			key = secretKeyFactory.generateSecret(keySpec);
		} else if ("DESEDE".equals(upper) || "TRIPLEDES".equals(upper)) {
			KeySpec keySpec = new DESedeKeySpec(keyData);
			SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance(algorithm);
			key = secretKeyFactory.generateSecret(keySpec);
		} else {
			key = new SecretKeySpec(keyData, algorithm);
		}
		return key;
	}


	public void init()
	{
		// If building the key or the cipher fails, the error is only logged and cipher stays null.
		// Later encode and decode calls then catch the failure and return null.
		try {
			// 키 값 설정
			key = generateKey("DES",  "CHANGEME".getBytes());
			transformation = "DES/ECB/NoPadding";

			cipher = Cipher.getInstance(transformation);
		} catch (Exception e) {
			UUtils.printDebug("DES128 init", "Exception : " + e.toString());
		}

	}
	
	
	/*
	 * 암호화 하는 루틴
	 * 
	 */
	public byte[] encode(int size, byte[] data) {
		byte[] encData = null;
		try {
			//Cipher 8byte 배수로 처리
			int encSize = size;
			int size_mod = encSize % 8;
			// NoPadding needs a multiple of the block size, so the size is rounded up. For
			// example, size 84 gives 84 % 8 = 4 and encSize 88, with bytes 84-87 left zero.
			if (size_mod > 0) encSize += (8 - size_mod);
			byte[] orgBuf = new byte[encSize];
			System.arraycopy(data, 0, orgBuf, 0, size);
			// The cipher is initialised again on every call because encode and decode share one
			// Cipher object in different modes.
			cipher.init(Cipher.ENCRYPT_MODE, key);
			encData = cipher.doFinal(orgBuf);
		} catch (Exception e) {
			UUtils.printDebug("DES128 encode", "Exception : " + e.toString());
		}
		return(encData);
	}
	
	
	/*
	 * 복호화 하는 루틴
	 * 
	 */
	public byte[] decode(int size, byte[] data) {
		byte[] decData = null;
		try {
			//Cipher 8byte 배수로 처리
			int decSize = size;
			int size_mod = decSize % 8;
			if (size_mod > 0) decSize += (8 - size_mod);
			byte[] orgBuf = new byte[decSize];
			System.arraycopy(data, 0, orgBuf, 0, size);
			cipher.init(Cipher.DECRYPT_MODE, key);
			decData = cipher.doFinal(orgBuf);
		} catch (Exception e) {
			UUtils.printDebug("DES128 encode", "Exception : " + e.toString());
		}
		return(decData);
	}
	
	
	/*
	 * Testcode
	 */
	public static void main(String[] args) throws Exception {
		// 원본
		byte[] orgArr = new byte[100];
		// 기본정보 4(전체 패킷 Len) + 4(패킷 ID) + 20(Game식별자) + 4(Ver) + 4(디바이스 타입) + 4(App 타입) + 4(Access 타입)
		// + 20(Gamer ID/MIN) + 20(닉네임)
		String szGameID = "TEST";
		int nVer = 100;
		int nType = 401920;
		int nAppType = 4;
		int nAccess = 0;
		String szMIN = "01011112222";
		String szNickName = "01011112222";
		
		// Offset 0 is kept for the total length, which is written last, once pos holds the final
		// size (84 here).
		int pos=4;
		UUtils.intToByteArr(0x01000001, orgArr, pos);
		pos+=4;
		System.arraycopy(szGameID.getBytes(), 0, orgArr, pos, szGameID.getBytes().length);
		pos+=20;
		
		UUtils.intToByteArr(nVer, orgArr, pos);
		pos+=4;
		UUtils.intToByteArr(nType, orgArr, pos);
		pos+=4;
		UUtils.intToByteArr(nAppType, orgArr, pos);
		pos+=4;
		UUtils.intToByteArr(nAccess, orgArr, pos);
		pos+=4;
		System.arraycopy(szMIN.getBytes(), 0, orgArr, pos, szMIN.getBytes().length);
		pos+=20;
		System.arraycopy(szNickName.getBytes(), 0, orgArr, pos, szNickName.getBytes().length);
		pos+=20;
		UUtils.intToByteArr(pos, orgArr, 0);
		
		// The 84 bytes are padded to 88 before encryption. Decoding those 88 returns the original
		// 84 bytes followed by four zeros, so a caller must get the real length from the packet
		// itself.
		byte[] encData = SecretDes128.getInstance().encode(pos, orgArr);
		
		UUtils.printHexByteArr(false, "원문", orgArr, 0, pos, 16);
		
		if(encData != null) {
			//암호화
			UUtils.printHexByteArr(false, "암호", encData, 0, encData.length, 16);
			//복호화
			byte[] decData = SecretDes128.getInstance().decode(encData.length, encData);
			if(decData!=null) UUtils.printHexByteArr(false, "복호", decData, 0, decData.length, 16);
		}
	}


}
