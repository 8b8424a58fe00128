/*
 * Check box that acts as its own item listener: each selection change picks trueValue or
 * falseValue, wraps it with the field name and occurrence index in a JoltInputEvent, stores that
 * event and hands it to the registered JoltInputListeners through JoltBeanUtil. Listeners are
 * added and removed under the bean's lock, and the string getters return copies, giving an empty
 * string for a null property.
 */
package bea.jolt.beans.swing;

import bea.jolt.JoltException;
import bea.jolt.beans.JoltInputEvent;
import bea.jolt.beans.JoltInputListener;
import bea.jolt.beans.utils.JoltBeanUtil;

import javax.swing.JCheckBox;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

/**
 * swing/JoltCheckBox
 *
 * Check box bean that passes its true or false value to JoltInputListeners.
 */
public class JoltCheckbox extends JCheckBox implements ItemListener {
    private boolean _debug = false;
    private String _me="JoltCheckbox";

    private String joltFieldName     = "";
    private int position = 0;
    private String falseValue = "";
    private String trueValue = "";
    /**
     * Null until the first item change; each change replaces it, so getJoltInputEvent returns only
     * the latest event.
     */
    private JoltInputEvent joltInputEvent = null;

    public JoltCheckbox() {
        // Without this self-registration, toggling the box would never reach itemStateChanged.
        this.addItemListener(this);
    }

    public JoltInputEvent getJoltInputEvent ()  {
        return this.joltInputEvent;
    }
    public void itemStateChanged(ItemEvent e) {

        // A negative occurrence index set through setOccurrenceIndex stops the change here, before
        // any listener sees it.
        if (this.position < 0)
            throw new JoltException("Illegal Occurrence!");

        // The value comes from the current state, not from e; for example, with trueValue "Y" and
        // falseValue "N", checking the box sends "Y".
        String data = isSelected() ? trueValue : falseValue;
        joltInputEvent = new JoltInputEvent (this,this.joltFieldName, data, position);
        JoltBeanUtil.notifyListeners(this, this.eventListeners, joltInputEvent);
    }
// event handling code for JoltInputListener ...

    private Vector eventListeners = new Vector();
    public synchronized void addJoltInputListener(JoltInputListener l)    {
        // The contains check keeps a listener from being registered, and so notified, twice.
        if ( !eventListeners.contains(l)) {
            eventListeners.addElement(l);
        }
    }

    public synchronized void removeJoltInputListener(JoltInputListener l) {
        if ( eventListeners.contains(l)) {
            eventListeners.removeElement(l);
        }
    }

    public void setOccurrenceIndex(int n)   {this.position = n;}
    public int  getOccurrenceIndex()        {return this.position;}

    public String getJoltFieldName()    {
        if(this.joltFieldName==null) return new String("");
        else return new String(this.joltFieldName) ;
    }
    public void setJoltFieldName(String s){this.joltFieldName = s;}

    public String getTrueValue()    {
        if(this.trueValue==null) return new String("");
        else return new String(this.trueValue) ;
    }
    public void setTrueValue(String s){this.trueValue = s;}

    public String getFalseValue()    {
        if(this.falseValue==null) return new String("");
        else return new String(this.falseValue) ;
    }
    public void setFalseValue(String s){this.falseValue = s;}
}
