// Stand-in for the outside JCE library's struct base class, written from its callers in this project.
package com.qq.taf.jce;

/**
 * Base of the generated message structs: each writes and reads its own tagged fields.
 */
public abstract class JceStruct
{
	public abstract void writeTo(JceOutputStream _os);

	public abstract void readFrom(JceInputStream _is);

	public void display(StringBuilder _os, int _level)
	{
	}

	public void displaySimple(StringBuilder _os, int _level)
	{
	}
}
