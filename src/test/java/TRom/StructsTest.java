/*
 * Checks that each struct reads back equal after a JceOutputStream and JceInputStream round trip,
 * that null fields are left out and read back as null, and the exact text of display and
 * displaySimple.
 */
package TRom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import org.junit.Test;

public class StructsTest
{
	private static <T extends JceStruct> T roundTrip(JceStruct written, T read)
	{
		JceOutputStream os = new JceOutputStream();
		written.writeTo(os);
		read.readFrom(new JceInputStream(os.toByteArray()));
		return read;
	}

	@Test
	public void eachStructReadsBackAsWritten()
	{
		LingnanPassReq req = new LingnanPassReq(new DeviceBaseInfo(), new UserAuthInfo(), "13800000000", "1234");
		assertEquals(req, roundTrip(req, new LingnanPassReq()));
		LingnanPassPhoneReq phoneReq = new LingnanPassPhoneReq(new DeviceBaseInfo(), new UserAuthInfo());
		assertEquals(phoneReq, roundTrip(phoneReq, new LingnanPassPhoneReq()));
		// Non-ASCII text and a negative code exercise UTF-8 byte lengths and signed ints.
		LingnanPassPhoneRsp phoneRsp = new LingnanPassPhoneRsp(-5, "电话 13800000000");
		assertEquals(phoneRsp, roundTrip(phoneRsp, new LingnanPassPhoneRsp()));
		assertEquals(7, roundTrip(new LingnanPassRsp(7), new LingnanPassRsp()).iRet);
	}

	@Test
	public void nullFieldsAreLeftOutAndReadBackNull()
	{
		// The target starts with non-null fields, so reading null back proves readFrom overwrites
		// absent fields instead of keeping old values.
		LingnanPassReq read = roundTrip(new LingnanPassReq(null, new UserAuthInfo(), null, "1234"),
				new LingnanPassReq(new DeviceBaseInfo(), null, "old", "old"));
		assertNull(read.stDeviceBaseInfo);
		assertEquals(new UserAuthInfo(), read.stUserAuthInfo);
		assertNull(read.sPhoneNum);
		assertEquals("1234", read.sSecurityCode);
	}

	@Test
	public void displayShowsEveryField()
	{
		LingnanPassReq req = new LingnanPassReq(new DeviceBaseInfo(), null, "13800000000", "1234");
		StringBuilder sb = new StringBuilder();
		req.display(sb, 1);
		// Level 1 gives one tab per line; the empty nested struct prints its opening and closing
		// brace lines at that level.
		assertEquals("\tstDeviceBaseInfo: {\n\t}\n\tstUserAuthInfo: null\n"
				+ "\tsPhoneNum: 13800000000\n\tsSecurityCode: 1234\n", sb.toString());
		sb = new StringBuilder();
		req.displaySimple(sb, 0);
		// Separators fall between fields, none after the last; the empty struct shows as {}.
		assertEquals("{}|null|13800000000|1234", sb.toString());
		sb = new StringBuilder();
		new LingnanPassPhoneRsp(3, "139").display(sb, 0);
		assertEquals("iRet: 3\nsPhoneNum: 139\n", sb.toString());
	}
}
