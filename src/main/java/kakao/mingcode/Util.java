/*
 * Gathers helpers that measure a string's EUC-KR byte length, parse a signed decimal string, copy
 * a URL's content into an app-private file and decode such a file back into a Bitmap, plus a
 * dialog wrapper. DownloadURLImg and LoadDownImage pair up through the file name given to both:
 * the first writes it in the Activity's private file area and the second reads it from there.
 * LoadingDialog shows its spinner on a Handler's thread, and a volatile flag means a Destroy call
 * made before the posted show runs leaves no dialog open.
 */
package kakao.mingcode;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class Util extends Define{
	public Util()
	{
	}
	
	/**
	 * Returns the byte count under EUC-KR, so a character that takes two bytes there counts twice;
	 * returns 0 if encoding throws.
	 */
	public int strlen(String txt)
	{
		int nLength = 0;
		try{
			nLength = txt.getBytes("EUC-KR").length;
		}catch(Exception e){

		}
		return nLength;
	}

	public long _atoi(String str)
	{

		int nLength = strlen(str);
		long dSum = 0;
		int nInt = 0;
		int flag = 0;

		byte[] bNumArr = new byte[nLength];
		bNumArr = str.getBytes();
		for (int i = 0; i < nLength; i++)
		{
			if (bNumArr[i] != 0)
			{
				nInt++;
			}
		}
		
		// Each digit is scaled by ten to the power of its distance from the end of the counted
		// bytes: for "-12" the count is 3, '-' sets the sign, '1' gets 10 and '2' gets 1, giving
		// 12 and then -12.
		for (int i = 0; i < nInt; i++)
		{
			long dMul = 1;
			if (bNumArr[i] == '-')
			{
				// 마이너스다
				flag = 1;
				continue;
			}
			else if (bNumArr[i] < '0' || bNumArr[i] > '9')
			{
				// Any byte other than a digit or '-' makes the whole result 0.
				return 0;
			}
			
			for (int j = 0; j < nInt - i - 1; j++)
			{
				dMul *= 10;
			}
			dSum += (bNumArr[i] - '0') * dMul;
		}
		
		if (flag == 1)
		{
			dSum *= -1;
		}
		return dSum;
	}
	
	public boolean DownloadURLImg(Activity a_Activity, String a_strURL, String a_WriteFileName)
	{
		boolean a_bRet = true;
		InputStream is = null;
		FileOutputStream fOs = null;

		byte readByte[] = new byte[1024];
		
		try {
			
			URL imgUrl = new URL(a_strURL);
			is = imgUrl.openStream();
			// Without append mode this replaces any earlier file of the same name.
			fOs = a_Activity.openFileOutput(a_WriteFileName, a_Activity.MODE_PRIVATE);
			
			while(true)
			{
				int iReadCnt = is.read(readByte);
				if( iReadCnt == -1 ) break;
				 
				fOs.write(readByte, 0 , iReadCnt);
				fOs.flush();
			}
			
		} catch (MalformedURLException e) { 
			a_bRet = false; // fail
			e.printStackTrace();
		} catch (IOException e) {
			a_bRet = false; // fail
			e.printStackTrace();
		} finally{

			try {
				if(is != null) is.close();
			} catch (IOException e) {

			}
			try {
				if(fOs != null) fOs.close();
			} catch (IOException e) {

			}
		}
		return a_bRet;
	}
	
	public Bitmap LoadDownImage(Activity a_Activity, String FileName)
	{
		int imgLength		= 0;
		Bitmap bmpResult	= null;
		byte[] byteBuffer 	= null;
		FileInputStream fin 			= null;
		DataInputStream din 			= null;
		BufferedInputStream bis 		= null ;
		
		try{
			fin = a_Activity.openFileInput(FileName);
			if(null == fin) return null;
			
			din = new DataInputStream(fin);
			 bis 		= new BufferedInputStream(fin);
			imgLength = fin.available();

			byteBuffer = new byte[imgLength];
			bis.read(byteBuffer);
			
			if( din != null) din.close();
			if( fin != null) fin.close();

		}catch(Exception e){
			byteBuffer = e.toString().getBytes();
		} finally{

			try{
				if(bis != null) bis.close();
				if(fin != null) fin.close();

			}catch (IOException e) {
				e.printStackTrace();
			}
		}

		try{
			// Yields null when the bytes do not decode as an image.
			bmpResult = BitmapFactory.decodeByteArray(byteBuffer, 0, imgLength);
		} catch (Exception e) {
		}
		return bmpResult;
	}	
	
	public class LoadingDialog{

		private ProgressDialog loadingDialog;	
		private volatile boolean m_bDestroyed;
		
		Context m_con;
		String m_Text;
		public void Create(Handler handle,Context con,String text){

			m_con = con;
			m_Text = text;
			m_bDestroyed = false;

			handle.post(new Runnable() {
				
				public void run() { 
				if(m_bDestroyed) return;
			    loadingDialog = ProgressDialog.show(m_con,"",
				m_Text, false, false);
				// Catches a Destroy that ran while show was in progress and dismisses the dialog
				// just created.
				if(m_bDestroyed) loadingDialog.dismiss();}
				
			});
			
		}
		
		void Destroy(){

			// If the posted show has not run yet, it is skipped.
			m_bDestroyed = true;
			if(loadingDialog != null){
				loadingDialog.dismiss();
			}

		}
	}

}
