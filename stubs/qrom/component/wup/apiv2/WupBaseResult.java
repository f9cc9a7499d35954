// Stand-in for the outside WUP client library's call result, written from its callers in this project.
package qrom.component.wup.apiv2;

/**
 * What a finished call reports: an error code (0 for none), its message and the request id.
 */
public class WupBaseResult
{
	private int mErrorCode;
	private String mErrorMsg;
	private int mRequestId;

	public WupBaseResult()
	{
	}

	public WupBaseResult(int errorCode, String errorMsg)
	{
		mErrorCode = errorCode;
		mErrorMsg = errorMsg;
	}

	public int getErrorCode()
	{
		return mErrorCode;
	}

	public String getErrorMsg()
	{
		return mErrorMsg;
	}

	public void setRequestId(int requestId)
	{
		mRequestId = requestId;
	}

	public int getRequestId()
	{
		return mRequestId;
	}
}
