/*
 * Gathers the game's shared constants (carrier, dialog and popup state ids, input event and keypad
 * codes, price tables kept as string arrays) with helpers that imitate a C-style handset API. The
 * helpers measure and decode EUC-KR text, parse decimal strings, read little-endian numbers from
 * byte buffers, draw random numbers from the main view's generator and wrap Android file streams.
 * The file helpers share instance fields: MC_fsOpen records fileMode and one stream pair, read and
 * write calls use that pair, and MC_fsClose picks which pair to close from fileMode. Each open
 * overwrites those fields, so one instance tracks one open file at a time. XHandler's main view
 * must be set before any helper that reaches it runs.
 */
package com.km.enemysp.id;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class WipiDefine {
	String[] productCode=new String[8];

	DataInputStream din;
	DataOutputStream dout;
	/**
	 * Mode given to the last MC_fsOpen; it selects which stream pair MC_fsClose closes.
	 */
	int fileMode;
	FileInputStream fin;
	FileOutputStream fos;

	public static final int KAKAO = 0;
	public static final int SKT = 1;
	public static final int KT  = 2;
	public static final int LGU = 3;
	/**
	 * MC_fsOpen and MC_fsClose test only for this value, so every other mode, MC_FILE_OPEN_RDONLY
	 * included, takes the read path.
	 */
	public static int MC_FILE_OPEN_RDWR		= 1;
	public static final int MC_FILE_OPEN_RDONLY  	= 2;
	public static int MC_DIR_PRIVATE_ACCESS 	= 0;
	
	public static final int FLIP_NONE			    = 0x00;
	public static final int FLIP_H			        = 0x01;
	/**
	 * The flags use separate bits and can be combined: FLIP_H | FLIP_V gives 0x11.
	 */
	public static final int FLIP_V					= 0x10;

	public static final int DSP_FILE_CHECK				= 0;
	public static final int DSP_DOWNLOAD_FILE_CHOICE	= 1;
	public static final int DSP_DOWNLOAD_FILE_NO		= 2;
	public static final int DSP_DOWNLOAD_FILE			= 3;
	public static final int DSP_DOWNLOAD_FILE_SUCCESS	= 4;
	public static final int DSP_UPLOAD_FILE_CHECK		= 5;
	public static final int DSP_UPLOAD_FILE_CHECK2		= 6;
	public static final int DSP_UPLOAD_FILE_CHECK3		= 7;
	public static final int DSP_UPLOAD_FILE				= 8;
	public static final int DSP_UPLOAD_FILESUCCESS		= 9;
	public static final int DSP_FILE_ERROR				= 10;

	public static final int GXG_VM_CHECK				= 0;
	public static final int GXG_VM_CHECK2				= 1;
	public static final int GXG_VM_SEND					= 2;
	public static final int GXG_VM_ITEM_FIND			= 3;
	public static final int GXG_VM_ITEM_SUCCESS			= 4;
	public static final int GXG_VM_SEND_SUCCESS			= 5;
	public static final int GXG_CASH_VIEW				= 6;
	public static final int GXG_CASH_BUY_POPUP			= 7;
	public static final int GXG_CASH_BUY_ALREADY		= 8;
	public static final int GXG_CASH_BUY_ING			= 9;
	public static final int GXG_CASH_BUY_SUCCESS_ING	= 10;
	public static final int GXG_CASH_BUY_SUCCESS		= 11;
	public static final int GXG_CASH_BUY_LIMIT_OVER		= 12;
	public static final int GXG_CASH_BUY_FAIL			= 13;
	public static final int GXG_CASH_BUY_ERROR			= 14;
	public static final int GXG_MISSION_FAIL_POPUP		= 15;
	public static final int GXG_GAMEOVER				= 16;
	public static final int GXG_MAP_OPEN_CHECK			= 17;
	public static final int GXG_MESSAGE_CHECK			= 18;
	public static final int GXG_MESSAGE_SUCCESS_ING		= 19;
	public static final int GXG_MESSAGE_SUCCESS			= 20;
	public static final int GXG_PRESENT_RECV			= 21;
	public static final int GXG_PRESENT_RECV_ING		= 22;
	public static final int GXG_PRESENT_RECV_COMPLETE	= 23;
	public static final int GXG_PRESENT_RECV_NOPRESENT	= 24;
	public static final int GXG_VM_SEND_SMS				= 25;

	public static final int MV_POINTER_PRESS_EVENT		= 1;
	public static final int MV_KEY_PRESS_EVENT			= 2;
	public static final int MV_POINTER_RELEASE_EVENT	= 3;
	public static final int MV_KEY_RELEASE_EVENT		= 4;
	public static final int MV_POINTER_MOVE_EVENT		= 5;
	public static final int MV_BACKG_EVENT				= 6;
	public static final int MV_FOREG_EVENT				= 7;
	
	public static final String[] VER  				= {"201"};
	public static final int[] LIVEFLEX_PORT	 		= {20000};
	public static String[] AID						= {"OA00274172"};
	
	public static int APPTYPE							= KAKAO;
	public static final boolean _EMUL_					= false;
	public static final boolean _VM_ 						= true;
	public static boolean _TEST_ 					= true;
	public static boolean _FREE_					= true;
	/**
	 * Indexed once, when the class loads; LIVEFLEX_PORT holds one port, so APPTYPE must be KAKAO
	 * (0) at that point, and later changes to APPTYPE do not update it.
	 */
	public static final int SERVER_PORT			 	= LIVEFLEX_PORT[APPTYPE];
	
	
	public static boolean m_bSubMenu = false;	// 메인메뉴
	
	
	public static final String FACEBOOK_VER = "103";
	public static String strLanguage = "ko";	
	public static int mv_SPBGM=0;
	public static float mv_Volume = 0.5f;
	public static float mv_EffectVolume = 0.5f;
	public static final int SEND_APPTYPE	= 18;
	public static int mv_SoundCount=0;


	
	//fps 의사용 변수
	public static int framesCount = 0;
	public static int framesCountAvg = 0;
	public static long framesTimer = 0;
		
	public static final int M_E_SUCCESS = 1;
	
	public static final int MC_KEY_SELECT 		= 100;		
	                              	
	//ELF_Key                         
	public static final int MC_KEY_0      = 0;	 
	public static final int MC_KEY_1      = 1;	 
	public static final int MC_KEY_2   	  = 2;	 
	public static final int MC_KEY_3      = 3;	 
	public static final int MC_KEY_4      = 4;	 
	public static final int MC_KEY_5      = 5;	 		 	
	public static final int MC_KEY_6      = 6;	 		 	
	public static final int MC_KEY_7   	  = 7;	 		 	
	public static final int MC_KEY_8      = 8;	 		 	
	public static final int MC_KEY_9      = 9;	 		 	
	public static final int MC_KEY_UP     = 10;			
	public static final int MC_KEY_DOWN   = 11;			
	public static final int MC_KEY_LEFT   = 12;			
	public static final int MC_KEY_RIGHT  = 13;			
	public static final int MC_KEY_CLEAR  = 14;			
	public static final int MC_KEY_ASTERISK= 15;		
	public static final int MC_KEY_POUND  = 16;			
	public static final int MC_KEY_SOFT1  = 17;			
	public static final int MC_KEY_SEND   = 18;			
	public static final int MC_KEY_SOFT2  = 19;			
	                                   
	
	
	public static final int PLATFORM      = 336384;	
	
		
	// EUC-KR 기준 바이트 길이
	public int strlen( String str ) {
	   int len = 0;
		  try {
			  byte[] bData = str.getBytes( "EUC-KR" );
			  len = bData.length;
		   } catch(Exception e)
		  {
			  
		  }
		  return len;
	}
	

	public static long now				= 0;
	
	public int _abs( int k) {
		// Integer.MIN_VALUE has no positive counterpart and comes back unchanged, still negative.
		return ( (k < 0) ? -k : k );
	}

	// 0<= n < k 의 난수
	public int _rand( int k ) {
		// The remainder of any int divided by k has a magnitude below k, so the result lies in
		// 0..k-1. For example, rand() = -13 with k = 5 gives -13 % 5 = -3, which becomes 3. A k of
		// 0 throws ArithmeticException.
		return _abs( XHandler.GetParentsHwnd().rand()%k );
	}
	
	
	
	public int _rand2( int start, int end ) {
		int temp = 0;
		
		if (start > end) {
			temp	= start;
			start = end;
			end	= temp;
		}

		// Bounds are inclusive and may come in either order: (7, 3) becomes 3..7 via _rand(5) + 3.
		// Equal bounds return start.
		return ((end-start) == 0) ? start : _rand( end-start + 1 ) + start;
	}

	

	/**
	 * Each VALUE table has the same length as its PRICE table (6 gold, 8 ruby, 6 bullet entries).
	 */
	static final String[] GOLD_VALUE = new String[] {"2500", "6000", "14000", "24000", "45000", "100000"};
	static final String[] GOLD_PRICE = new String[] {"5", "10", "20", "30", "50", "100"};
	
	static final String[] RUBY_EVENT_VALUE = new String[] {"10", "35", "65", "145", "310", "475", "850", "1800"};
	static final String[] RUBY_VALUE = new String[] {"20", "32", "66", "127", "252", "468", "714", "1200"};
	static final String[] RUBY_PRICE = new String[] {"19000", "29000", "59000", "99000", "199000", "349000", "499000", "799000"};
	
	static final String[] BULLET_VALUE = new String[] {"5", "12", "30", "50", "90", "200"};
	static final String[] BULLET_PRICE = new String[] {"5", "10", "20", "30", "50", "100"};
	
	static final int[] MAPOPEN_RUBY_PRICE = new int[] {0, 10, 10, 10, 10, 10, 10, 10};
	static final int[] MAPOPEN_REWARD_PRICE = new int[] {0, 5, 5, 7, 7, 8, 10, 10};
		
	static final String[] QUEST_VALUE = new String[] {"500", "600", "700", "2", "1000", "2", "1", "2", "1500", "2"};
	
	static final String[] CHARACTER_PRICE = new String[] {"50", "50", "50", "50", "120"};
	
	static final String[] LAB_RUBY_PRICE = new String[] {"1", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "12", "14", "16", "18", "20", "23", "26", "29", "30", "31"};
	static final String[] LAB_GOLD_PRICE = new String[] {"1000", "1500", "2000", "2500", "3000", "3500", "4000", "4500", "5000", "5500", "6000", "7000", "8000", "9000", "10000", "12000", "14000", "16000", "18000", "20000", "22000"};
		
	static final String[] WEAPON_PRICE = new String[] {"100", "200", "300", "400", "600", "800", "1000", "1200", "1400", "1700", "2000", 
		"2300", "2600", "2900", "3300", "3700", "4100", "4500", "4900", "5400", "5900", 
		"6400", "6900", "7400", "8000", "8600", "9200", "9800", "10400", "11100", "11800"};
	
	static final String[] GRADE = new String[] {"D", "C", "B", "A", "S", "SS"};
	
	static final String[] CLASS_PRICE = new String[] {"10", "20", "30", "40", "50"};
	/**
	 * Has six entries, one more than CLASS_PRICE and the same count as GRADE.
	 */
	static final String[] CLASS_OPTION = new String[] {"No Bonus", "EXP + 10% / Gold + 5%", "EXP + 10% / Critical Hit  + 5%", "EXP + 10% / Gold + 5%", 
		"EXP + 10% / Offensive Power + 5%", "EXP + 10% / Score + 5%" };
	
	static final int[] EVENT_VALUE = new int[] {10, 30, 50, 100};
	
	
	
	/**
	 * The codes do not follow the amounts in order: 3000 maps to 10, while 4000 maps to 4. Any
	 * amount not listed, such as 1200, falls through to 0, the same code as 1000.
	 */
	int chargeCode(int money) {
		int chargeCode = 0;
		
		switch (money) {
		case 1000:
			chargeCode = 0;
			break;
			
		case 1500:
			chargeCode = 1;
			break;
			
		case 2000:
			chargeCode = 2;
			break;
			
		case 2500:
			chargeCode = 3;
			break;
			
		case 3000:
			chargeCode = 10;
			break;
			
		case 4000:
			chargeCode = 4;
			break;
			
		case 5000:
			chargeCode = 5;
			break;
			
		case 7000:
			chargeCode = 6;
			break;
			
		case 10000:
			chargeCode = 7;
			break;
			
		case 20000:
			chargeCode = 8;
			break;
			
		case 30000:
			chargeCode = 9;
			break;
		}
		
		// Every call stores the code on the main activity as a side effect, including the fallback
		// 0.
		XHandler.GetParentsHwnd().m_mainActivity.chargeType = chargeCode;

		return chargeCode;
	}
	
	
	/**
	 * Parses base-10 digits with an optional '-' and returns 0 for an empty string or any other
	 * character, such as a space or '+'. For "-42", nNumLen is 3: '-' sets the sign, '4' at index
	 * 1 gets weight 10^(3-1-1) = 10, and '2' gets weight 1, giving -42.
	 */
	public int atoi(String str) {
		
		int nStrLen	= strlen( str );
		int nNumLen	= 0;
		int nTemp		= 0;
		int nString	= 0;
		byte buffer[];
		
		boolean bMinus = false;
		buffer = new byte[nStrLen];
		
		buffer = str.getBytes();
		
		// Only nonzero bytes are counted, so trailing NUL characters are left out of the length:
		// "12\0" parses as 12.
		for(int i=0;i<nStrLen;i++)
		{
			if(0 != buffer[i] )
			{
				nNumLen++;
			}
		}
		
		
		for( int i=0; i<nNumLen; i++ ) {
			

			if( buffer[i] == '-' ) {
				// 음수인가 - 계산할 필욘 없고..
				bMinus = true;
			} else {
				if( buffer[i] >='0' && buffer[i] <= '9') {
					// 10인승 계산
					int temp=1;
					
					// The weight is 10 raised to the number of positions after i, counted within
					// nNumLen.
					for( int j=0; j < (nNumLen-i)-1; j++ )
						temp *= 10;
					
					nTemp = (buffer[i]-'0') * temp;
					nString += nTemp;

				}
				else
				{
					// 숫자가 아닌 문자가 있으면 FAIL!!	
					return 0;
				}
			}
		}
		
		if(bMinus == true )
			nString = -1*nString;
		
		return nString;
	
	}
	byte MEMCPYBYTE(byte []buffer,int nFrom) {

		return buffer[nFrom];
	}
		
	short MEMCPYSHORT(byte []buffer,int nFrom) {
		
		byte tmpString[];
		tmpString = new byte[2];
		for(int i=0;i<2;i++)
		{
			tmpString[i] = buffer[nFrom+i];
		}
		
		// Little-endian: bytes {0x34, 0x12} give 0x1234. Masking stops sign extension of each
		// byte, but values of 0x8000 and above come out negative after the short cast. buffer must
		// hold nFrom+1.
		return (short)(((short)tmpString[1] & 0XFF)<<8 | (short)tmpString[0] & 0XFF);
	
	}
	
	int MEMCPYINT(byte []buffer,int nFrom) {
		int nResult;
		int nInt1;
		int nInt2;
		int nInt3;
		int nInt4;
		byte tmpString[];
		tmpString = new byte[4];

		for(int i=0;i<4;i++)
		{
			tmpString[i] = buffer[nFrom+i];
		}
					
		nInt1	= (int) tmpString[0] & 0xff;
		nInt2	= (int) tmpString[1] & 0xff;
		nInt3	= (int) tmpString[2] & 0xff;
		nInt4	= (int) tmpString[3] & 0xff;

		// Little-endian, low byte first: {0x78, 0x56, 0x34, 0x12} gives 0x12345678. buffer must
		// hold bytes nFrom through nFrom+3.
		nResult	= nInt1 | (nInt2<<8) | (nInt3<<16) | (nInt4<<24);
	
		return nResult;
	}
	

	String MEMCPYSTRING(byte []buffer, int size,int nFrom) {
		byte[] TmpBuffer = new byte[size];
		String TmpStr = "";
		for(int i=0;i<size;i++)
			TmpBuffer[i] = buffer[nFrom+i];
		
		try { 
			TmpStr = new String( TmpBuffer, "EUC-KR" ); //KSC5601
		} catch (Exception e)
		{
			
		}
		return TmpStr;
	}	


	int MC_fsOpen( String fileName, int mode1, int mode2 ) {
		// fileMode is set before the open is tried, so a failed open still decides which pair
		// MC_fsClose will close.
		fileMode = mode1;
		if( fileMode == MC_FILE_OPEN_RDWR ) {
			try {
				// openFileOutput with mode 0 (Context.MODE_PRIVATE) replaces any existing file.
				// mode2 is ignored, and the method returns 1 on success or 0 on any exception,
				// such as a missing file on the read path.
				fos = XHandler.GetParentsHwnd().m_mainActivity.openFileOutput( fileName, 0 );
				if( fos == null )
					return 0;
				dout = new DataOutputStream( fos );
			} catch( Exception e ) {
				return 0;
			}
		} else {
			try {
				fin = XHandler.GetParentsHwnd().m_mainActivity.openFileInput( fileName );
				if( fin == null )
					return 0;
				din = new DataInputStream( fin );
			} catch( Exception e ) {
				return 0;
			}
		}
		return 1;
	}

	/**
	 * pt and size are ignored and the whole array is written. Failures are swallowed, including
	 * the NullPointerException raised when no write stream was opened.
	 */
	void MC_fsWrite( int pt, byte[] data, int size ) {
		try {
			dout.write( data );
		} catch( Exception e ) {
			
		}
	}

	void MC_fsRead( int pt, byte[] data, int size ) {
		try {
			// One read call: the count of bytes read is discarded, and if fewer bytes arrive, the
			// rest of data keeps its earlier contents.
			din.read( data );
		} catch( Exception e ) {
			
		}
	}

	void MC_fsWrite( int pt, String data, int size ) {
		// Encodes with the platform default charset, not EUC-KR.
		byte[] strTmp = data.getBytes();
		try {
			dout.write( strTmp );
		} catch( Exception e ) {
			
		}
	}

	void MC_fsClose( int pt ) {
		try {
			// pt is ignored, and the stream fields keep their closed objects after this returns.
			if( fileMode != MC_FILE_OPEN_RDWR ) {
				if( din != null )
					din.close();
				if( fin != null )
					fin.close();
			} else {
				if( fos != null )
					fos.close();
				if( dout != null )
					dout.close();
			}
		} catch( Exception e ) {
			
		}
	}

	// 파일 크기 리턴 (읽기 모드로 열어 확인)
	int MC_fsFileAttribute( String fileName, int mode ) {
		// Opens read-only on the shared fields, so it must not run while another file is open on
		// this instance. It overwrites fileMode and the read streams. available() on a fresh local
		// FileInputStream reports the whole file length; a failed open leaves the size at 0, and
		// mode is ignored.
		MC_fsOpen( fileName, MC_FILE_OPEN_RDONLY, 0 );
		int size = 0;
		try {
			size = fin.available();
		} catch( Exception e ) {
			
		}
		MC_fsClose( 0 );
		return size;
	}

	int MC_fsIsExist( String fileName, int mode ) {
		// An empty file reports 0, the same as a missing one.
		return ( MC_fsFileAttribute( fileName, mode ) > 0 ) ? 1 : 0;
	}

	void MC_mdaVibrator( int Level, int TimeOut ) {
		// Only TimeOut is passed on; Level is ignored.
		XHandler.GetParentsHwnd().m_vib.vibrate( TimeOut );
	}

	void MC_knlExit( int value ) {
		// value is ignored; the call only raises Global.programExit.
		Global.programExit = true;
	}
}
