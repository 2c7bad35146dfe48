// Stand-in for com.sap.tc.jtools.jver.framework.TestAttributes: how TestRunner runs a test class.
package com.sap.tc.jtools.jver.framework;

public class TestAttributes
{
	// prepare and cleanUp around each test method, else once around all of them
	boolean fixtureForMethod;
	// a new instance for each test method, else one for all of them
	boolean instantiationForMethod;

	public void setFixtureForMethod(boolean fixtureForMethod)
	{
		this.fixtureForMethod = fixtureForMethod;
	}

	public void setInstantiationForMethod(boolean instantiationForMethod)
	{
		this.instantiationForMethod = instantiationForMethod;
	}
}
