// JoltBeansExample
// One window with a row of Jolt beans from each package: awt, swing and
// swing11. A few lines below stand in for the Jolt service.
// Start it after the build, on a display (for instance under xvfb-run):
//   java -cp target/classes example/JoltBeansExample.java

import bea.jolt.beans.JoltInputEvent;
import bea.jolt.beans.JoltInputListener;
import bea.jolt.beans.JoltOutputEvent;
import bea.jolt.beans.JoltOutputListener;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GridLayout;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Builds one window on the event thread. Every input bean reports to the single shared service
 * listener, and returned() pushes fields out to the registered output beans.
 */
public class JoltBeansExample
{
  /**
   * Filled by output() and also by label(), so it holds text fields, lists and labels. returned()
   * casts each element to JoltOutputListener.
   */
  private static Vector outputs = new Vector();
  /**
   * Only the beans passed to label() go here. The service answers only these, so an input change
   * updates the ECHO labels and leaves the text fields and lists alone.
   */
  private static Vector labels = new Vector();

  // Stand-in for the Jolt service: it answers each input by handing the
  // labels an ECHO field of the input's field name and values.
  private static JoltInputListener service = new JoltInputListener()
  {
    // If a CITY choice sends values {"Oslo"}, the labels receive ECHO = {"CITY=Oslo"}. Two values
    // {"A","B"} for ACCOUNTS would give {"ACCOUNTS=A,B"}.
    public void dataChanged(JoltInputEvent e)
    {
      Hashtable fields = new Hashtable();
      // All values are joined into one string and stored as a one-element array, because an output
      // event maps each field to one String[] entry per occurrence.
      fields.put("ECHO", new String[] {e.getJoltFieldName() + "=" + String.join(",", e.getTextValues())});
      returned(labels, fields);
    }
  };

  /**
   * Builds one event around the same Hashtable and hands it to every bean in order. Each bean
   * picks out its own field, and an absent field reads as an empty array.
   */
  private static void returned(Vector beans, Hashtable fields)
  {
    JoltOutputEvent e = new JoltOutputEvent(service, fields);
    for (int i = 0; i < beans.size(); i++)
    {
      ((JoltOutputListener) beans.elementAt(i)).serviceReturned(e);
    }
  }

  private static Component output(Component bean)
  {
    outputs.addElement(bean);
    return bean;
  }

  private static Component label(Component bean)
  {
    labels.addElement(bean);
    // Registers the bean in labels and then, through output(), in outputs, so the startup answer
    // reaches labels too.
    return output(bean);
  }

  public static void main(String[] args)
  {
    EventQueue.invokeLater(new Runnable()
    {
      public void run()
      {
        JFrame frame = new JFrame("Jolt Beans");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        Container pane = frame.getContentPane();
        // Three rows of six cells with 8-pixel gaps. Each row has a heading plus five beans.
        pane.setLayout(new GridLayout(3, 6, 8, 8));
        String[] cities = {"Rome", "Oslo", "Lima"};

        pane.add(new JLabel("awt"));
        bea.jolt.beans.awt.JoltTextField awtText = new bea.jolt.beans.awt.JoltTextField();
        awtText.setJoltFieldName("CUSTNAME");
        awtText.addJoltInputListener(service);
        // Passing the bean through output() lets it receive CUSTNAME from the first answer. Check
        // boxes and choices are never registered this way.
        pane.add(output(awtText));
        bea.jolt.beans.awt.JoltCheckbox awtCheck = new bea.jolt.beans.awt.JoltCheckbox();
        awtCheck.setLabel("Active");
        awtCheck.setJoltFieldName("ACTIVE");
        awtCheck.setTrueValue("Y");
        awtCheck.setFalseValue("N");
        awtCheck.addJoltInputListener(service);
        pane.add(awtCheck);
        bea.jolt.beans.awt.JoltChoice awtChoice = new bea.jolt.beans.awt.JoltChoice();
        awtChoice.setJoltFieldName("CITY");
        awtChoice.setItems(cities);
        awtChoice.addJoltInputListener(service);
        pane.add(awtChoice);
        bea.jolt.beans.awt.JoltList awtList = new bea.jolt.beans.awt.JoltList();
        awtList.setJoltFieldName("ACCOUNTS");
        awtList.addJoltInputListener(service);
        pane.add(output(awtList));
        bea.jolt.beans.awt.JoltLabel awtLabel = new bea.jolt.beans.awt.JoltLabel();
        awtLabel.setJoltFieldName("ECHO");
        pane.add(label(awtLabel));

        pane.add(new JLabel("swing"));
        bea.jolt.beans.swing.JoltTextField swingText = new bea.jolt.beans.swing.JoltTextField();
        swingText.setJoltFieldName("CUSTNAME");
        swingText.addJoltInputListener(service);
        pane.add(output(swingText));
        bea.jolt.beans.swing.JoltCheckbox swingCheck = new bea.jolt.beans.swing.JoltCheckbox();
        swingCheck.setText("Active");
        swingCheck.setJoltFieldName("ACTIVE");
        swingCheck.setTrueValue("Y");
        swingCheck.setFalseValue("N");
        swingCheck.addJoltInputListener(service);
        pane.add(swingCheck);
        bea.jolt.beans.swing.JoltChoice swingChoice = new bea.jolt.beans.swing.JoltChoice();
        swingChoice.setJoltFieldName("CITY");
        swingChoice.setItems(cities);
        swingChoice.addJoltInputListener(service);
        pane.add(swingChoice);
        bea.jolt.beans.swing.JoltList swingList = new bea.jolt.beans.swing.JoltList();
        swingList.setJoltFieldName("ACCOUNTS");
        swingList.addJoltInputListener(service);
        pane.add(output(swingList));
        bea.jolt.beans.swing.JoltLabel swingLabel = new bea.jolt.beans.swing.JoltLabel();
        swingLabel.setJoltFieldName("ECHO");
        pane.add(label(swingLabel));

        pane.add(new JLabel("swing11"));
        // Fills the text-field column so the swing11 beans line up under the other rows.
        pane.add(new JLabel("(no text field)"));
        bea.jolt.beans.swing11.JoltCheckbox swing11Check = new bea.jolt.beans.swing11.JoltCheckbox();
        swing11Check.setText("Active");
        swing11Check.setJoltFieldName("ACTIVE");
        swing11Check.setTrueValue("Y");
        swing11Check.setFalseValue("N");
        swing11Check.addJoltInputListener(service);
        pane.add(swing11Check);
        bea.jolt.beans.swing11.JoltChoice swing11Choice = new bea.jolt.beans.swing11.JoltChoice();
        swing11Choice.setJoltFieldName("CITY");
        swing11Choice.setItems(cities);
        swing11Choice.addJoltInputListener(service);
        pane.add(swing11Choice);
        bea.jolt.beans.swing11.JoltList swing11List = new bea.jolt.beans.swing11.JoltList();
        swing11List.setJoltFieldName("ACCOUNTS");
        swing11List.addJoltInputListener(service);
        pane.add(output(swing11List));
        bea.jolt.beans.swing11.JoltLabel swing11Label = new bea.jolt.beans.swing11.JoltLabel();
        swing11Label.setJoltFieldName("ECHO");
        pane.add(label(swing11Label));

        // the service's first answer, to every output bean
        Hashtable fields = new Hashtable();
        // CUSTNAME has one occurrence and ACCOUNTS has three, one per occurrence.
        fields.put("CUSTNAME", new String[] {"Ada Lovelace"});
        fields.put("ACCOUNTS", new String[] {"ACC-1001", "ACC-1002", "ACC-1003"});
        // Runs after every output() call, because returned() walks outputs only as it stands now.
        // ECHO is absent, so a swing11 JoltLabel gets null from getTextValue and its text is set
        // to null.
        returned(outputs, fields);

        frame.pack();
        // room for the labels' echoes
        frame.setSize(1100, frame.getHeight());
        frame.setVisible(true);
      }
    });
  }
}
