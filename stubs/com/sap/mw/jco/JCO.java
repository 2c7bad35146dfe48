// Stand-in for com.sap.mw.jco.JCO: a client logs on to a stand-in server, a plain properties file that
// the system property jco.server names, which holds the server's dictionary and data.
package com.sap.mw.jco;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

public class JCO
{
	// The client created last, which UIServices without arguments answers from
	private static Client current;

	/**
	 * The password is neither stored nor checked here, unlike JCO, which sends it to the server at
	 * logon.
	 */
	public static Client createClient(String client, String user, String password, String language, String host, String sysnr)
	{
		current = new Client(client, user, language, host, sysnr);
		return current;
	}

	public static Client getClient()
	{
		return current;
	}

	public static IRepository createRepository(String name, Client client)
	{
		if (client == null || client.server == null)
			throw new IllegalStateException("No connected client for repository " + name);
		return client.server::getProperty;
	}

	public static String getMiddlewareVersion()
	{
		// A fixed text, unlike JCO, which reports the version of the middleware library actually
		// loaded.
		return "stand-in 1.0 (server file from system property jco.server)";
	}

	public static class Client
	{
		private final Attributes attributes;
		private final String host;
		private Properties server;

		Client(String client, String user, String language, String host, String sysnr)
		{
			attributes = new Attributes("Client: " + client + "\nUser: " + user + "\nLanguage: " + language +
			                            "\nHost: " + host + "\nSystem number: " + sysnr + "\n");
			this.host = host;
		}

		public void connect()
		{
			String file = System.getProperty("jco.server");
			if (file == null)
				throw new IllegalStateException("No server for host " + host + ": system property jco.server is not set");
			Properties loaded = new Properties();
			try (Reader reader = Files.newBufferedReader(Paths.get(file)))
			{
				loaded.load(reader);
			}
			catch (IOException e)
			{
				throw new UncheckedIOException("No server for host " + host + " in " + file, e);
			}
			server = loaded;
		}

		public void disconnect()
		{
			server = null;
		}

		public boolean isAlive()
		{
			return server != null;
		}

		public Attributes getAttributes()
		{
			return attributes;
		}
	}

	public static class Attributes
	{
		private final String text;

		Attributes(String text)
		{
			this.text = text;
		}

		public String toString()
		{
			return text;
		}
	}
}
