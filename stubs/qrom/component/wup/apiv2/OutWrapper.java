// Stand-in for the outside WUP client library's out parameter, written from its callers in this project.
package qrom.component.wup.apiv2;

/**
 * Carries a value out of a sync call.
 */
public class OutWrapper<T>
{
	private T mOut;

	public T getOut()
	{
		return mOut;
	}

	public void setOut(T out)
	{
		mOut = out;
	}
}
