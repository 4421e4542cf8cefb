/*
 * Keeps buddy ids in memory and stores them in the private app file "buddylist" as an int count
 * followed by that many longs. OpenBuddyList loads the file into m_BuddyList.
 * CompareInsertBuddyList adds unseen ids to both lists and recomputes paging. WriteBuddyList saves
 * m_BuddyList back, and InitBuddyWrite empties both the file and the lists.
 */
package kakao.mingcode;

import android.app.Activity;
import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class BuddyListCtrl extends Util
{
	FileInputStream 		fin;
	FileOutputStream		fos;
	DataInputStream 		din;
	DataOutputStream 		dout;
	Activity				m_ParentActivity;
	
	ArrayList<Long> m_BuddyList = new ArrayList<Long>();
	/**
	 * Holds ids added by CompareInsertBuddyList since the last InitBuddyList; this list is never
	 * written to the file.
	 */
	public ArrayList<Long> m_NewBuddyList = new ArrayList<Long>( );
	public int m_NewBuddyTotalPage = 0;
	public int m_NewBuddyCurPage;
			
	public BuddyListCtrl( Activity con )
	{		
		m_ParentActivity= con;
	}
	
	boolean OpenBuddyList()
	{
		boolean result = true;
		
		try	
		{
			fin= m_ParentActivity.openFileInput( "buddylist" );
			if( fin==null ) return false;
			din= new DataInputStream( fin );
		}
		catch( Exception e)
		{
			result = false;
		}
		try
		{
			// Ids are appended to m_BuddyList without clearing it first. An error partway keeps
			// the ids read so far and is swallowed, so the return value only reflects whether the
			// file opened.
			int BuddyCnt = din.readInt();
			for( int i = 0 ; i < BuddyCnt ; i++ ) 
			{
				m_BuddyList.add( din.readLong() );
			}
		}
		catch(Exception e )
		{
		}
		
		try
		{
			if( din!=null) din.close();
			if( fin!=null) fin.close();
		}
		catch( Exception e)
		{
		}
		
		return result;
	}
	
	void WriteBuddyList()
	{
		try	
		{
			// MODE_PRIVATE replaces any existing file, so the whole list is rewritten on each
			// call.
			fos= m_ParentActivity.openFileOutput( "buddylist" , Context.MODE_PRIVATE );
			if( fos==null ) return ;
			dout= new DataOutputStream( fos );
			dout.writeInt( m_BuddyList.size()  );			
			for( int i = 0 ; i	< m_BuddyList.size() ; i++ )
				 dout.writeLong(m_BuddyList.get( i ) );			
		}
		catch( Exception e)
		{
		}	
		
		try
		{
			if( fos!=null) fos.close();
			if( dout!=null) dout.close();
		}
		catch( Exception e)
		{
		}
	}
	
	void InitBuddyList() 
	{
		m_BuddyList.clear( );
		m_NewBuddyList.clear( );
	}
	
	public void InitBuddyWrite( )
	{
		boolean written = false;
		try	
		{
			fos= m_ParentActivity.openFileOutput( "buddylist" , Context.MODE_PRIVATE );
			if( fos==null ) return ;
			dout= new DataOutputStream( fos );
			dout.writeInt( 0  );			
			written = true;
		}
		catch( Exception e)
		{
		}
		
		try
		{
			if( fos!=null) fos.close();
			if( dout!=null) dout.close();
		}
		catch( Exception e)
		{
		}
		
		// The in-memory lists are cleared only after the zero count was written.
		if( !written ) return;
		InitBuddyList();
	}
	
	void CompareInsertBuddyList( long id  )
	{
		boolean isFind = false;
		
		if( m_BuddyList.size( ) > 0 )
		{
			for( int i = 0 ; i < m_BuddyList.size( ) ; i++ ) 
			{
				if( m_BuddyList.get( i ) == id ) 
				{
					isFind = true;
					break;
				}
			}		
		}
	
		if( isFind == false ) 
		{
			m_NewBuddyList.add( id );
			m_BuddyList.add( id );
		}
		
		// Pages hold 200 ids, with at least one page: 0 new ids gives 1 page, 200 gives 1, and 201
		// gives (201+199)/200 = 2.
		m_NewBuddyTotalPage = Math.max( 1, ( m_NewBuddyList.size( ) + 199 )/200 );
		m_NewBuddyCurPage = 0;
	}
}
