/*
 * Runs each example's main, or TestRunner on TestDDObject, against the properties file named by
 * the system property jco.server, and compares what it printed. run sets or clears that property,
 * swaps System.out for a buffer and always restores it. server makes a copy of
 * stubs/server.properties with one key changed or removed, so a test can check an example against
 * a broken dictionary. System properties are shared by the whole JVM, so every call to run sets or
 * clears jco.server before the example runs.
 */
package com.sap.mdi_examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sap.mdi_examples.ddtypes.DDObjectAccessTest;
import com.sap.mdi_examples.ddtypes.DDObjectToXml;
import com.sap.mdi_examples.ddtypes.Test1;
import com.sap.mdi_examples.ddtypes.TestDDObject;
import com.sap.mdi_examples.exercises.Exercise2;
import com.sap.mdi_examples.exercises.Solution;
import com.sap.mdi_examples.exercises.Solution2;
import com.sap.mdi_examples.uiservices.UIServicesTest;
import com.sap.tc.jtools.jver.framework.TestRunner;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Properties;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs each example as the README starts it, against the shipped stand-in server or a copy of it with
 * one entry changed, and checks what it prints.
 */
public class ExamplesTest
{
	/**
	 * A relative path, so it is resolved against the working directory, which must contain the
	 * stubs folder.
	 */
	private static final String SERVER = "stubs/server.properties";
	/**
	 * The examples get no command-line arguments.
	 */
	private static final String[] ARGS = {};
	/**
	 * The rows expected from the check table, each printed as code, tab and text on its own line;
	 * used by both the Solution2 and the UIServicesTest expectations.
	 */
	private static final String SCARR_ROWS = "AA\tAmerican Airlines\nAF\tAir France\nLH\tLufthansa\nUA\tUnited Airlines\n";

	/**
	 * Each test gets a fresh directory, which is deleted afterwards; the copies that server writes
	 * go there.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Unlike Runnable, this lets the lambdas call main methods that declare checked exceptions.
	 */
	interface Example
	{
		void run() throws Exception;
	}

	@Test
	public void ddObjectAccessTestPrintsTheStructureAndItsFirstField() throws Exception
	{
		assertEquals("Parameter FLIGHT_DATA is of structure BAPISFLDAT\n\nInfos for structure BAPISFLDAT\n\n" +
		             "Name of 1.field      : AIRLINEID\nName of checktable   : SCARR\n\n",
		             run(SERVER, () -> DDObjectAccessTest.main(ARGS)));
	}

	@Test
	public void ddObjectToXmlPrintsTwoListingsIndentedByDepthWithEveryTagClosed() throws Exception
	{
		// Splitting with limit -1 keeps the empty text before the first declaration, so three
		// pieces mean exactly two listings and nothing printed ahead of them.
		String[] listings = run(SERVER, () -> DDObjectToXml.main(ARGS)).split("<\\?xml version=\"1.0\"\\?>\n", -1);
		assertEquals(3, listings.length);
		assertEquals("", listings[0]);
		for (int i = 1; i < listings.length; i++)
		{
			assertTrue(listings[i], listings[i].startsWith(" <com.sap.mdi.ddtypes.DDStructure>BAPISFLDAT"));
			Deque<String> open = new ArrayDeque<>();
			for (String line : listings[i].split("\n"))
			{
				// The tag's length is measured on the untrimmed line from '<' to '>' inclusive.
				// For example, in "  <a>X" the '<' is at 2 and the '>' at 4, giving length 3, so
				// the trimmed "<a>X" yields "<a>".
				String tag = line.trim().substring(0, line.indexOf('>') - line.indexOf('<') + 1);
				// A closing tag pops before the indent check, so it must line up with its opening
				// tag. Removing "/" turns "</a>" into "<a>" for the comparison.
				if (tag.startsWith("</"))
					assertEquals(line, open.pop(), tag.replace("/", ""));
				// The indent is one space per tag still open plus one. For example, the root is at
				// one space and its first child at two.
				assertTrue(line, line.startsWith(" ".repeat(open.size() + 1) + "<"));
				if (!tag.startsWith("</"))
					open.push(tag);
			}
			// Every tag that was opened has been closed.
			assertTrue(open.isEmpty());
		}
		// The built-in type is three levels below the structure (structure, field, data element,
		// type), so it is indented by four spaces.
		assertTrue(listings[1].contains("\n    <com.sap.mdi.ddtypes.DDBuiltInType>CHARCHAR 3\n"));
		assertTrue(listings[2].contains("\n   <com.sap.mdi.ddtypes.DDDataelement>S_CARR_ID\n    <com.sap.mdi.ddtypes.DDBuiltInType>CHAR 3\n"));
	}

	@Test
	public void test1PrintsTheDDObjectOfTheParameter() throws Exception
	{
		assertEquals("DDObject com.sap.mdi.ddtypes.DDDataelement S_CARR_ID\n", run(SERVER, () -> Test1.main(ARGS)));
	}

	@Test
	public void testDDObjectPassesOnTheShippedServerAndReportsTheActualTextOtherwise() throws Exception
	{
		assertEquals("testDDO: passed\n", run(SERVER, () -> assertTrue(TestRunner.run(TestDDObject.class))));
		// Pointing CONNECTIONID at the field BAPISFLKEY-AIRLINEID gives the test a DDScalarField,
		// and the runner's failure line shows that object's toString.
		String other = server("rfm.BAPI_FLIGHT_GETDETAIL.CONNECTIONID", "BAPISFLKEY-AIRLINEID");
		assertEquals("testDDO: failed: com.sap.mdi.ddtypes.DDScalarField AIRLINEID\n",
		             run(other, () -> assertFalse(TestRunner.run(TestDDObject.class))));
		// Without the entry, getRfmParameter throws. Two lines are expected: one printed by the
		// test itself when it catches the exception, and the runner's failure line with the same
		// message.
		String noParameter = server("rfm.BAPI_FLIGHT_GETDETAIL.CONNECTIONID", null);
		assertEquals("Exception caught: Unknown parameter CONNECTIONID of BAPI_FLIGHT_GETDETAIL\n" +
		             "testDDO: failed: Unknown parameter CONNECTIONID of BAPI_FLIGHT_GETDETAIL\n",
		             run(noParameter, () -> assertFalse(TestRunner.run(TestDDObject.class))));
	}

	@Test
	public void exercise2PrintsNothing() throws Exception
	{
		assertEquals("", run(SERVER, () -> Exercise2.main(ARGS)));
	}

	@Test
	public void solutionFollowsTheFirstFieldToItsBuiltInType() throws Exception
	{
		// Only the end of the output is pinned down, because the structure listing printed before
		// it is not checked here.
		assertTrue(run(SERVER, () -> Solution.main(ARGS)).endsWith(
			"Name of 1.field      : AIRLINEID\nName of checktable   : SCARR\n\n" +
			"Field AIRLINEID points to data-element S_CARR_ID\n\nDatatype: CHAR\nLength  : 3\n"));
	}

	@Test
	public void solution2PrintsLabelQuickinfoAndTheCheckTableRows() throws Exception
	{
		assertEquals("Fieldlabel: Airline\n-----------------------\n\nQuickinfo: Airline Code\n-----------------------\n\n" +
		             "InputValues: \n---------------------------\n" + SCARR_ROWS,
		             run(SERVER, () -> Solution2.main(ARGS)));
	}

	@Test
	public void uiServicesTestPrintsVersionAttributesLabelsAndRows() throws Exception
	{
		String out = run(SERVER, () -> UIServicesTest.main(ARGS));
		// Only the start of the version text is checked; it comes from the stub's
		// getMiddlewareVersion.
		assertTrue(out, out.startsWith("\n\nVersion of the JCO-library:\n---------------------------\nstand-in "));
		assertTrue(out, out.contains("Connection attributes:\n----------------------\nClient: 000\nUser: demo_user\n" +
		                             "Language: EN\nHost: appserver.example\nSystem number: 45\n"));
		// The password given to createClient must never reach the printed attributes.
		assertFalse(out, out.contains("PASSWORD"));
		assertTrue(out, out.endsWith("FieldLabel:\n----------------------\nAirline\n" +
		                             "FieldLabel by Object:\n----------------------\nAirline\n" + SCARR_ROWS));
	}

	@Test
	public void unknownEntriesAreReported() throws Exception
	{
		// With the module's entry gone, ObjectFactory.getRfm throws before any parameter is read.
		String noModule = server("rfm.BAPI_FLIGHT_GETDETAIL", null);
		assertEquals("Exception caught: Unknown function module BAPI_FLIGHT_GETDETAIL\n",
		             run(noModule, () -> DDObjectAccessTest.main(ARGS)));
		// The structure now has only CONNECTID, so looking up BAPISFLDAT-AIRLINEID scans its
		// fields, finds no match and throws "Unknown field".
		String noField = server("structure.BAPISFLDAT", "CONNECTID,S_CONN_ID");
		assertEquals("Caught an exception: \ncom.sap.mdi.MetaDataAccessException: Unknown field BAPISFLDAT-AIRLINEID\n",
		             run(noField, () -> Solution2.main(ARGS)));
	}

	@Test
	public void missingPartsPrintNothingForThem() throws Exception
	{
		// The parameter now names a data element instead of a structure; for this case the example
		// is expected to print nothing.
		String notStructure = server("rfm.BAPI_FLIGHT_GETDETAIL.FLIGHT_DATA", "S_CARR_ID");
		assertEquals("", run(notStructure, () -> DDObjectAccessTest.main(ARGS)));
		// A field with no third part has a null check table, so getInputValues returns an empty
		// collection and no rows follow the heading.
		String noChecktable = server("structure.BAPISFLDAT", "AIRLINEID,S_CARR_ID");
		assertTrue(run(noChecktable, () -> Solution2.main(ARGS)).endsWith("Airline Code\n-----------------------\n\n" +
		                                                                  "InputValues: \n---------------------------\n"));
	}

	@Test
	public void withoutServerTheConnectionFails() throws Exception
	{
		// With jco.server cleared, Client.connect throws before anything is loaded.
		assertTrue(run(null, () -> UIServicesTest.main(ARGS)).contains(
			"Caught an exception: \njava.lang.IllegalStateException: No server for host appserver.example"));
	}

	// Runs the example with jco.server set to server (left out where null) and gives what it printed
	private static String run(String server, Example example) throws Exception
	{
		// Clearing is needed because a value left by an earlier test would otherwise still be in
		// force.
		if (server == null)
			System.clearProperty("jco.server");
		else
			System.setProperty("jco.server", server);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Autoflush is on, and the UTF-8 encoding used here matches the decoding in the return
		// statement.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try
		{
			example.run();
		}
		finally
		{
			// Restoring in finally keeps a failing example from leaving System.out captured for
			// the tests that follow.
			System.setOut(console);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	// A copy of the shipped server with the entry under key set to value (left out where null)
	private String server(String key, String value) throws Exception
	{
		Properties properties = new Properties();
		// Reads the shipped file on every call, so each copy starts from the same entries.
		try (Reader reader = Files.newBufferedReader(Paths.get(SERVER)))
		{
			properties.load(reader);
		}
		// A null value removes the key, which is how the missing-entry cases are built.
		if (value == null)
			properties.remove(key);
		else
			properties.setProperty(key, value);
		// Each call gets its own new file, so several copies made in one test do not overwrite
		// each other.
		File file = folder.newFile();
		try (Writer writer = Files.newBufferedWriter(file.toPath()))
		{
			// store escapes keys and values, so the Properties.load in Client.connect reads them
			// back unchanged.
			properties.store(writer, null);
		}
		return file.getPath();
	}
}
