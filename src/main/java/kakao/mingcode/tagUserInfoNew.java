package kakao.mingcode;

public class tagUserInfoNew {
	/**
	 * Four slots, one per character, each holding 1/0.
	 */
	public int[] mbHasCharacter = new int[4];	// 0, 1 은 무조건 지급된 캐릭터 
	public int miCurCharacter;					// 기본 장착 캐릭터
	public int miCurArm;						// 현재 사용하고 잇는 무기 
	public int miCurSubArm;						// 현재 사용하고 있는 스페셜 무기
	public int miHasArm2;						// 해머 가지고 있는 1/0
	public int miHasArm3;						// 로켓 가지고 있는 1/0 
	public int miHasArm4;						// 차지 버스터 가지고 있는 1/0
	public int miDefenseLevel;					// 방어구 장착 레벨 
	public int miBoomLevel;						// 폭탄 장착 레벨
	public int miSteamCount;					// 증기포 
	public int miMedicCount;					// 의학포
	public int miLifeCount;						// 수명연장포
	public int miHeadCount;						// 리더기
	public int miGold;
	public int miRubyCount;						// 루비 카운트
	public int miBulletCount;       
	public int miResearchLevel; 

	public int miUserLevel;
	public int miUserExp;
	public int miUserClass;
	public int miUserWork;

	/**
	 * Arms 1 to 12 as flat level/clip pairs; they must be copied one field at a time.
	 */
	public int miArm1Level;
	public int miArm1ClipLevel;
	public int miArm2Level;
	public int miArm2ClipLevel;
	public int miArm3Level;
	public int miArm3ClipLevel;
	public int miArm4Level;
	public int miArm4ClipLevel;
	public int miArm5Level;
	public int miArm5ClipLevel;
	public int miArm6Level;
	public int miArm6ClipLevel;
	public int miArm7Level;
	public int miArm7ClipLevel;
	public int miArm8Level;
	public int miArm8ClipLevel; 
	public int miArm9Level;
	public int miArm9ClipLevel;
	public int miArm10Level;
	public int miArm10ClipLevel;
	public int miArm11Level;
	public int miArm11ClipLevel;
	public int miArm12Level;                
	public int miArm12ClipLevel;
	
	public int miGoldTrophy;
	public int miSilverTrophy;
	public int miBronzeTrophy;
	public int mbRubyRecv;						// 루비 지급 여부

	/**
	 * Only the character array is nulled; every other field keeps its value.
	 */
	public void Free()
	{
		mbHasCharacter = null;
	}
}
