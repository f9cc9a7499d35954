// Stand-in for the outside WUP client library's call failure, written from its callers in this project.
package qrom.component.wup.apiv2;

public class WupException extends Exception
{
	private final int mErrorCode;

	public WupException(int errorCode, String errorMsg)
	{
		super(errorMsg);
		mErrorCode = errorCode;
	}

	public int getErrorCode()
	{
		return mErrorCode;
	}
}
