/*
 * Carries the servant's result for userInfoSync and checkVerifyCode; WatchPayLingnanPassServer
 * sets 0 for success and 1 when checkVerifyCode's pair does not match.
 */
package TRom;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * Response struct of checkVerifyCode and userInfoSync; tag 0 holds the int result.
 */
public final class LingnanPassRsp extends JceStruct
{
	public LingnanPassRsp()
	{
	}

	public LingnanPassRsp(int iRet)
	{
		this.iRet = iRet;
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == null)
			return false;
		LingnanPassRsp t = (LingnanPassRsp) o;
		return JceUtil.equals(this.iRet, t.iRet);
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.iRet, 0);
	}

	public void readFrom(JceInputStream _is)
	{
		// When tag 0 is absent, read returns the value passed in, so iRet keeps its current value.
		this.iRet = _is.read(this.iRet, 0, false);
	}

	public int iRet = 0;
}
