// Stand-in for the outside WUP client library's call handle, written from its callers in this project.
package qrom.component.wup.apiv2;

/**
 * Refers to a call that was started.
 */
public class WupHandle
{
	private final AsyncWupMethod mMethod;

	public WupHandle(AsyncWupMethod method)
	{
		mMethod = method;
	}

	public int getRequestId()
	{
		return mMethod.getRequestId();
	}
}
