package com.km.enemysp.id;

import java.util.ArrayList;
import kakao.mingcode.KakaoCtrl;
import kakao.mingcode.KakaoPersonInfo;

// Nested worker threads that load person images in the background (by id, by index, and
// for the top list) and a rank refresh thread that requests friend ranking data when flagged.
public class App extends WipiDefine{
    
	/**
	 * Set above 0 to ask RankThread for one ranking refresh; the thread resets it to 0 after
	 * sending.
	 */
	int                         tRankThreadCheck = 0;	
	
	class ImageBetweenThread extends Thread {    
	    private boolean                 isPlay = false;
	    public ArrayList<Integer>       m_ImageBetweenListIndex = new ArrayList<Integer>();
	    public ArrayList<Long>          m_ImageBetweenListID = new ArrayList<Long>();
	            
	    public ImageBetweenThread
	    (boolean isPlay)
        {
            this.isPlay = isPlay;
        }
	    public void stopThread(){                  
	        // This toggles the flag rather than clearing it, so the run loop ends only if isPlay
	        // was true when this is called.
	        this.isPlay = !this.isPlay; 
	    }

	    /**
	     * Duplicates are detected by Index alone, so while an index is queued, a second request
	     * for it is dropped even if its ID differs.
	     */
	    public void AddList(Long uID, int Index)
	    {
	        int Check = 0;     
	        Long ID;
	        int tIndex;
	        for(int i=0; i<m_ImageBetweenListID.size() && Check==0 ;i++)
	        {
	            ID = m_ImageBetweenListID.get(i);    
	            tIndex = m_ImageBetweenListIndex.get(i);    
                
	            if(tIndex == Index)
	            {
	                Check = 1;    
	            }
	        }
	        if(Check == 0)
	        {
	            m_ImageBetweenListID.add(uID);    
	            m_ImageBetweenListIndex.add(Index);                
	        }
	    }    
    
	    public void run(){    
	        super.run();                
	        Long ID;
	        int  Index;	    
	        while(isPlay){                             
	            try {   
	                if(m_ImageBetweenListID.size() > 0)
	                {
    	                ID = m_ImageBetweenListID.get(0);
    	                Index = m_ImageBetweenListIndex.get(0);
        
    	                KakaoPersonInfo tmp = new KakaoPersonInfo();
    			        tmp = KakaoCtrl.GetInstance().GetPersoninfoById(ID, 2);
    					    
                        // The bitmap is fetched only when the person has a non-empty photo URL and
                        // no Photo loaded yet.
                        if(tmp.PhotoUrl != null && tmp.PhotoUrl.length() > 0)	//페이스북 프로필 읽기	
    					    if(tmp.Photo == null)
    					        KakaoCtrl.GetInstance().GetPersonBitmapById(ID,2);	
    	                               			
    	                // The head entry is removed only after its fetch finishes, so AddList
    	                // keeps rejecting that index while it is loading. Both lists must be
    	                // removed together to stay parallel.
    	                m_ImageBetweenListID.remove(0);					            			        
    	                m_ImageBetweenListIndex.remove(0);
	                }
	                // The queue is drained one entry per 500 ms pass, so ten queued entries take
	                // at least 5 seconds.
	                Thread.sleep(500);     		               
	            } catch (InterruptedException e) {	            	    
	                // An interrupt is only logged, and the loop keeps running while isPlay is
	                // true.
	                e.printStackTrace();		                
	            }    
	        }                                
	    }
	}    	
	
	class ImageThread extends Thread {    
	    private boolean                 isPlay = false;
	    public ArrayList<Integer>       m_ImageKind = new ArrayList<Integer>();
	    public ArrayList<Integer>       m_ImageIndex = new ArrayList<Integer>();
	            
	    public ImageThread
	    (boolean isPlay)
        {
            this.isPlay = isPlay;
        }
	    public void stopThread(){                  
	        this.isPlay = !this.isPlay; 
	    }

	    /**
	     * An entry counts as a duplicate only when both Kind and Index match.
	     */
	    public void AddList(int Kind, int Index)
	    {
	        int Check = 0;    
	        int tKind;
	        int tIndex;
	        for(int i=0; i<m_ImageKind.size() && Check==0 ;i++)
	        {
	            tKind = m_ImageKind.get(i);    
	            tIndex = m_ImageIndex.get(i);    
                
	            if(tKind == Kind && tIndex == Index)
	            {
	                Check = 1;    
	            }
	        }
	        if(Check == 0)
	        {
	            m_ImageKind.add(Kind);    
	            m_ImageIndex.add(Index);                
	        }
	    }    
    	
	    public void run(){    
	        super.run();                 
	        int Kind;
	        int Index;
	        
	        while(isPlay){                             
	            try {   
	                if(m_ImageKind.size() > 0)
	                {
    	                Kind = m_ImageKind.get(0);
    	                Index = m_ImageIndex.get(0);
        	                                    
    	                KakaoPersonInfo tmp = new KakaoPersonInfo();
    	                
    	                // Kinds 0 and 2 read person info with 1, and kind 1 reads it with 2. For
    	                // any other kind, tmp stays a fresh KakaoPersonInfo.
    	                if(Kind == 0 || Kind == 2)
    	                    tmp = KakaoCtrl.GetInstance().GetPersoninfo(Index, 1);
    	                else if(Kind == 1)
    	                    tmp = KakaoCtrl.GetInstance().GetPersoninfo(Index, 2);
    					    
                        if(tmp.PhotoUrl != null && tmp.PhotoUrl.length() > 0)	//페이스북 프로필 읽기	
    					    if(tmp.Photo == null)
    					    {
    					        // Kind 0 loads the bitmap with 1 and kind 1 with 2. Kind 2 uses
    					        // the app bitmap call instead.
    					        if(Kind == 0)
    	                            KakaoCtrl.GetInstance().GetPersonBitmap(Index,1);			                        	
    					        else if(Kind == 1)
    	                            KakaoCtrl.GetInstance().GetPersonBitmap(Index,2);				                                        	
    					        else if(Kind == 2)
    	                            KakaoCtrl.GetInstance().GetPersonAppBitmap(Index);    					        
    					    }
    	                               			
    	                // Removal comes after the load, so a request with the same Kind and Index
    	                // made meanwhile is still treated as a duplicate.
    	                m_ImageKind.remove(0);
    	                m_ImageIndex.remove(0);
	                }
	                Thread.sleep(500);     		               
	            } catch (InterruptedException e) {	            	    
	                e.printStackTrace();		                
	            }    
	        }                                
	    }
	}
	
	class ImageTopThread extends Thread {    
	    private boolean                 isPlay = false;
	    public ArrayList<Integer>       m_ImageTopListIndex = new ArrayList<Integer>();
	    public ArrayList<Long>          m_ImageTopListID = new ArrayList<Long>();
	            
	    public ImageTopThread
	    (boolean isPlay)
        {
            this.isPlay = isPlay;
        }
	    public void stopThread(){                  
	        this.isPlay = !this.isPlay; 
	    }

	    /**
	     * Same index-only deduplication as the between list. Entries here are read by ID with 1
	     * where the between list uses 2.
	     */
	    public void AddList(Long uID, int Index)
	    {
	        int Check = 0;     
	        Long ID;
	        int tIndex;
	        for(int i=0; i<m_ImageTopListID.size() && Check==0 ;i++)
	        {
	            ID = m_ImageTopListID.get(i);    
	            tIndex = m_ImageTopListIndex.get(i);    
                
	            if(tIndex == Index)
	            {
	                Check = 1;    
	            }
	        }
	        if(Check == 0)
	        {
	            m_ImageTopListID.add(uID);    
	            m_ImageTopListIndex.add(Index);                
	        }
	    }    
    
	    public void run(){    
	        super.run();                
	        Long ID;
	        int  Index;	    
	        while(isPlay){                             
	            try {   
	                if(m_ImageTopListID.size() > 0)
	                {
    	                ID = m_ImageTopListID.get(0);
    	                Index = m_ImageTopListIndex.get(0);
        
    	                KakaoPersonInfo tmp = new KakaoPersonInfo();
    			        tmp = KakaoCtrl.GetInstance().GetPersoninfoById(ID, 1);
    					    
                        if(tmp.PhotoUrl != null && tmp.PhotoUrl.length() > 0)	//페이스북 프로필 읽기	
    					    if(tmp.Photo == null)
    					        KakaoCtrl.GetInstance().GetPersonBitmapById(ID,1);	
    	                               			
    	                m_ImageTopListID.remove(0);					            			        
    	                m_ImageTopListIndex.remove(0);
	                }
	                Thread.sleep(500);     		               
	            } catch (InterruptedException e) {	            	    
	                e.printStackTrace();		                
	            }    
	        }                                
	    }
	}
	
	/**
	 * Polls the outer tRankThreadCheck every 500 ms. Any positive value triggers one pair of
	 * requests, between-ranking info first and then friend ranking, after which the flag is
	 * cleared to 0.
	 */
	class RankThread extends Thread {    
	    private boolean isPlay = false;
	            
	    public RankThread
	    (boolean isPlay)
        {
            this.isPlay = isPlay;
        }
	    public void stopThread(){                  
	        this.isPlay = !this.isPlay; 
	    }
    
	    public void run(){    
	        super.run();
	        
	        while(isPlay){                             
	            try {
	                if(tRankThreadCheck > 0)
	                {
    	                CFacebookMgr.GetInstance().RequestRankFriendBetweenInfo();	    			                         
    	                CFacebookMgr.GetInstance().RequestRankFriendInfo();
    			        
    			        tRankThreadCheck = 0;
	                }
	                Thread.sleep(500);     		               
	            } catch (InterruptedException e) {	            	    
	                e.printStackTrace();		                
	            }    
	        }                                
	    }
	}
	
	
}
