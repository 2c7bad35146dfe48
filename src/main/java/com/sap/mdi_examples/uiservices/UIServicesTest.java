/*
 * Connects to an SAP system through JCo and prints field labels and a list of input values. The
 * constructor fills the shared static client and repository, and main reuses them for the object
 * factory and DDFactory, so the constructor must run first. main prints the label for the field
 * name, then the label for the matching dictionary object, then each airline's code and
 * description, and disconnects at the end.
 */
package com.sap.mdi_examples.uiservices;

import com.sap.mdi.GenericCollection;
import com.sap.mdi.GenericItem;
import com.sap.mdi.ObjectFactory;
import com.sap.mdi.ddtypes.DDFactory;
import com.sap.mdi.ddtypes.DDObject;
import com.sap.mdi.uiservices.UIServices;
import com.sap.mw.jco.IRepository;
import com.sap.mw.jco.JCO;

public class UIServicesTest {
  static final String SID = "B5M";
  static IRepository repository;
  static JCO.Client client;
  static ObjectFactory of;
  static DDFactory ddf;

  private static String name = "S_CARR_ID";


  /**
   * Errors are caught and printed here, not rethrown, so main goes on with whatever fields were
   * set.
   */
  public UIServicesTest () {
    client = null;
    try{
      //Print version information (optional)
      String jcoVersionMsg = "\n\nVersion of the JCO-library:\n---------------------------\n";
      jcoVersionMsg += JCO.getMiddlewareVersion();

      System.out.println(jcoVersionMsg);
      client = JCO.createClient(
        "000",
        "demo_user",
        "<PASSWORD>",
        "EN",
        "appserver.example",
        "45"
      );
      client.connect();
      repository = JCO.createRepository("MYRepository", client);
      JCO.Attributes attributes = client.getAttributes();
      String attributeMessage = "Connection attributes:\n" +
                                "----------------------\n" +
                                attributes;

      System.out.println(attributeMessage);
    } catch(Exception ex){
      System.out.println("Caught an exception: \n" + ex);
      if(client != null) client.disconnect();
    }
  }
  public static void main(String[] args) {
    try{
      // The instance is discarded; it is created only to set the static client and repository.
      new UIServicesTest();

      UIServices s = new UIServices();
      String label = s.getFieldLabel(name);
      System.out.println("FieldLabel:\n" +
                                "----------------------\n" + label);

      of = new ObjectFactory(client);
      // DDFactory needs the connected client, the repository and the object factory made in the
      // steps before.
      ddf = new DDFactory(client, repository, of);
      DDObject ddobject = ddf.getDDObject(name);
      String labelobj = s.getFieldLabel(ddobject);
      System.out.println("FieldLabel by Object:\n" +
                         "----------------------\n" + labelobj);

      GenericCollection airlines = s.getInputValues("BAPISFLDAT", "AIRLINEID");
      // Items are read by index from zero to size minus one; each line prints the code and the
      // description, separated by a tab.
      for(int i=0;i<airlines.getSize();i++){
        GenericItem airline = airlines.getItem(i);
        System.out.println(airline.getInternalCode() + "\t" +
                         airline.getDescription());
      }
      client.disconnect();

    } catch(Exception ex){
      System.out.println("Caught an exception: \n" + ex);
      // The null check covers a failure before the client was created.
      if(client != null) client.disconnect();
    }

  }
}
