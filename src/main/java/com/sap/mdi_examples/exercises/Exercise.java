package com.sap.mdi_examples.exercises;

/**
 * Holds the exercise texts only, in German. Aufgabe 1 appears twice with the same wording. The
 * first Aufgabe 2 (field label, quick info, text table entries) is the one Solution2 answers.
 */
public class Exercise {

	/**
	 * Exercise descriptions.
	 * This class is intentionally empy. 
	 * Please refer to the documentation.
	 */
	
	public Exercise()
	{
	}


/* Aufgabe 1
Erzeugen Sie jeweils eine Verbindung zu 2 Systemen. Verschaffen Sie sich mit Hilfe der 
ObjectFactory ein Remote Function Modul (z.B. RFC_SYSTEM_INFO). Laesst sich jeweils
 ein Result- Objekt einen String darauf "homomorph abbilden", kommen also jeweils gleiche Strings 
 zurueck?
*/
	
/* Aufgabe 1

Erzeugen Sie jeweils eine Verbindung zu 2 Systemen. 
Verschaffen Sie sich mit Hilfe der ObjectFactory ein Remote Function Modul 
(z.B. RFC_SYSTEM_INFO). Laesst sich jeweils ein Result- Objekt einen String 
darauf "homomorph abbilden", kommen also jeweils gleiche Strings zurueck?

*/

/* Aufgabe 2
Schreiben Sie ein Programm, dass fuer einen beliebigen BAPI Parameter den Feldlabel und den Quickinfo anzeigt.
Sollte ein Texttabelle zu finden sein, listen Sie zusaetzlich die Eintraege mit Opcode und Text.
*/

/* Aufgabe 2 - UI-Service

- Suchen Sie BAPI_USER_MAINTAIN_MULTIPLE, Parameter IT_LOGONDATA, Feldname USTYP
- Stellen sie die Attribute über den TypeService im Flavor VANILLA zur Verfügung.
- Welchen Vorteil bringt die Verwendung des UIServices?

*/
}
