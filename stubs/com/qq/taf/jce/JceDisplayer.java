// Stand-in for the outside JCE library's text displayer, written from its callers in this project.
package com.qq.taf.jce;

/**
 * Shows struct fields as text: display gives one indented "name: value" line a field, with a
 * nested struct's fields one level deeper between braces; displaySimple gives the values in a
 * row, each followed by "|" where the caller asks for it.
 */
public class JceDisplayer
{
	private final StringBuilder mSb;
	private final int mLevel;

	public JceDisplayer(StringBuilder sb, int level)
	{
		mSb = sb;
		mLevel = level;
	}

	private StringBuilder indent()
	{
		for (int i = 0; i < mLevel; i++)
		{
			mSb.append('\t');
		}
		return mSb;
	}

	public void display(int value, String name)
	{
		indent().append(name).append(": ").append(value).append('\n');
	}

	public void display(String value, String name)
	{
		indent().append(name).append(": ").append(value).append('\n');
	}

	public void display(JceStruct value, String name)
	{
		if (value == null)
		{
			indent().append(name).append(": null\n");
			return;
		}
		indent().append(name).append(": {\n");
		value.display(mSb, mLevel + 1);
		indent().append("}\n");
	}

	private void separate(boolean fSep)
	{
		if (fSep)
		{
			mSb.append('|');
		}
	}

	public void displaySimple(int value, boolean fSep)
	{
		mSb.append(value);
		separate(fSep);
	}

	public void displaySimple(String value, boolean fSep)
	{
		mSb.append(value);
		separate(fSep);
	}

	public void displaySimple(JceStruct value, boolean fSep)
	{
		if (value == null)
		{
			mSb.append("null");
		}
		else
		{
			mSb.append('{');
			value.displaySimple(mSb, mLevel + 1);
			mSb.append('}');
		}
		separate(fSep);
	}
}
