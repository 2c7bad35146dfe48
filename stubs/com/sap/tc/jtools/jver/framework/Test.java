// Stand-in for com.sap.tc.jtools.jver.framework.Test: the base of a test class that TestRunner runs.
package com.sap.tc.jtools.jver.framework;

import java.util.ArrayList;
import java.util.List;

public abstract class Test
{
	// The failures of the test method that runs now
	final List<String> failures = new ArrayList<>();

	public void verify(boolean condition, String message)
	{
		if (!condition)
			failures.add(message);
	}

	// Builds the fixture
	public void prepare()
	{
	}

	// Takes the fixture down
	public void cleanUp()
	{
	}
}
