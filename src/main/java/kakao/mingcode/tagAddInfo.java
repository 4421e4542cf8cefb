package kakao.mingcode;

public class tagAddInfo {
	/**
	 * Hundred spare slots; Free nulls the array, so don't index after it.
	 */
	public int[] miSpare = new int[100];
	public int mbHasAddArm1;			// 충격 장전 장비 습득/사용 가능 1/0
	public int mbHasAddArm2;			// 자율 호밍 장비 습득/사용 가능 1/0
	public int mbHasChar5;				// 아이린 습득/사용 가능 1/0
	public int miHardTicketCnt;			// 하드 입장권 갯수
	public void Free(){
		miSpare = null;
	}
}
