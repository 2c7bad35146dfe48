// Stand-in for the runner of com.sap.tc.jtools.jver.framework: runs the public test methods (named test...)
// of the Test class named on its command line, prints a line for each, and exits non-zero when any failed.
package com.sap.tc.jtools.jver.framework;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class TestRunner
{
	public static void main(String[] args) throws Exception
	{
		System.exit(run(Class.forName(args[0])) ? 0 : 1);
	}

	// True when every test method passed
	public static boolean run(Class<?> type) throws Exception
	{
		TestAttributes attributes = (TestAttributes) type.getMethod("createTestAttributes").invoke(null);
		List<Method> methods = new ArrayList<>();
		for (Method method : type.getMethods())
			if (method.getName().startsWith("test") && method.getParameterCount() == 0 && !Modifier.isStatic(method.getModifiers()))
				methods.add(method);
		methods.sort(Comparator.comparing(Method::getName));
		boolean passed = true;
		Test test = null;
		for (int i = 0; i < methods.size(); i++)
		{
			if (test == null || attributes.instantiationForMethod)
				test = (Test) type.getDeclaredConstructor().newInstance();
			test.failures.clear();
			try
			{
				if (i == 0 || attributes.fixtureForMethod)
					test.prepare();
				methods.get(i).invoke(test);
			}
			catch (Exception e)
			{
				test.failures.add(String.valueOf(e instanceof InvocationTargetException ? e.getCause() : e));
			}
			try
			{
				if (i == methods.size() - 1 || attributes.fixtureForMethod)
					test.cleanUp();
			}
			catch (RuntimeException e)
			{
				test.failures.add(e.toString());
			}
			System.out.println(methods.get(i).getName() + (test.failures.isEmpty() ? ": passed" : ": failed: " + String.join("; ", test.failures)));
			passed &= test.failures.isEmpty();
		}
		return passed;
	}
}
