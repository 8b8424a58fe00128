/*
 * Text field that both shows and sends values: a returned service sets its text from the output
 * event for its field name and occurrence index, and pressing Enter builds a JoltInputEvent from
 * the current text and hands it through JoltBeanUtil to the registered JoltInputListeners. The
 * latest input event is kept for getJoltInputEvent.
 */
package bea.jolt.beans.swing;

import bea.jolt.JoltException;
import bea.jolt.beans.JoltInputEvent;
import bea.jolt.beans.JoltInputListener;
import bea.jolt.beans.JoltOutputEvent;
import bea.jolt.beans.JoltOutputListener;
import bea.jolt.beans.utils.JoltBeanUtil;

import javax.swing.JTextField;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.util.Vector;

/**
 * swing/JoltTextField
 *
 * Text field bean that shows a returned field value and passes the entered
 * text to JoltInputListeners.
 */
public class JoltTextField extends JTextField implements JoltOutputListener, ActionListener{
    private boolean _debug = false;
    private String _me="JoltTextField";

    private String joltFieldName     = "";
    private int occurenceIndex  = 0;

    private JoltInputEvent joltInputEvent = null;

    public JoltTextField() {
        // Registering for action events means the text is sent when Enter is pressed, not on each
        // keystroke.
        this.addActionListener(this);
    }

     public JoltInputEvent getJoltInputEvent ()  {
        return joltInputEvent;
    }

    public void actionPerformed(ActionEvent e)  {
        // The action is rewrapped as an AWT TextEvent with the same source and id;
        // textValueChanged reads the text from the field, not from the event.
        textValueChanged(new TextEvent(e.getSource(), e.getID()) );
    }

    public void textValueChanged(TextEvent ev) {
       // A negative occurrence index throws before any listener sees the text.
       if (occurenceIndex < 0) throw new JoltException("Illegal Occurrence!");
       joltInputEvent = new JoltInputEvent(this,joltFieldName, this.getText(), occurenceIndex);
       JoltBeanUtil.notifyListeners(this, eventListeners, joltInputEvent);
    }

    public void setOccurrenceIndex(int n)   {occurenceIndex = n;}
    public int  getOccurrenceIndex()        {return occurenceIndex;}

    // ------ ------ event handlers
    // event handling code for JoltInputListener ...

    private Vector eventListeners = new Vector();
    public synchronized void addJoltInputListener(JoltInputListener l)    {
        if ( !eventListeners.contains(l)) {
            eventListeners.addElement(l);
        }
    }

    public synchronized void removeJoltInputListener(JoltInputListener l) {
        if ( eventListeners.contains(l)) {
            eventListeners.removeElement(l);
        }
    }

    // event handlers for JoltOutputListener
    public void serviceReturned(JoltOutputEvent ev) {
        // Setting the text fires no action event, so a returned value is shown without being sent
        // back to the input listeners.
        this.setText(ev.getTextValue(joltFieldName, occurenceIndex));
    }


    public String getJoltFieldName()        {return joltFieldName;}
    public void setJoltFieldName(String s)  {joltFieldName = s;}
}
