/*
 * Declares no members of its own; everything it has comes from Define.
 */
package kakao.mingcode;

public class KakaoManager extends Define{
}
