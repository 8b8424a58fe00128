/*
 * Combo box that acts as its own item listener: every item event reads the current selection,
 * wraps it with the field name and occurrence index in a JoltInputEvent, stores it and hands it to
 * the registered JoltInputListeners through JoltBeanUtil. setItems replaces both the stored array
 * and the shown entries, and getItems returns a copy of that array.
 */
package bea.jolt.beans.swing;

import bea.jolt.JoltException;
import bea.jolt.beans.JoltInputEvent;
import bea.jolt.beans.JoltInputListener;
import bea.jolt.beans.utils.JoltBeanUtil;

import javax.swing.JComboBox;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

/**
 * swing/JoltChoice
 *
 * Combo box bean that passes the selected item to JoltInputListeners.
 */
public class JoltChoice extends JComboBox implements ItemListener {
    private boolean _debug = false;
    private String _me="JoltChoice";

    private String joltFieldName = "";
    private int position = 0;
    /**
     * Last array passed to setItems; null until then.
     */
    private String[] items = null;

    private JoltInputEvent joltInputEvent = null;

    public JoltChoice() {
        this.addItemListener(this);
    }

    public JoltInputEvent getJoltInputEvent ()  {
        return this.joltInputEvent;
    }
    public void itemStateChanged(ItemEvent e) {
        // Checked before the selection is read, so a negative index throws before any event is
        // built.
        if (this.position < 0)
            throw new JoltException("Illegal Occurrence!");

        // The cast assumes the entries are strings, as setItems supplies; with nothing selected
        // the value is null.
        String selectedValue = (String)this.getSelectedItem();
        this.joltInputEvent = new JoltInputEvent(this, this.joltFieldName, selectedValue, this.position);
        JoltBeanUtil.notifyListeners(this, this.eventListeners, this.joltInputEvent);
    }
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

    public void setOccurrenceIndex(int n)   {this.position = n;}
    public int  getOccurrenceIndex()        {return this.position;}

    public String getJoltFieldName()    {
        return new String(this.joltFieldName) ;
    }

    public void setJoltFieldName(String s)   {this.joltFieldName = s; }

    public String[] getItems()  {
		if (this.items == null) return null;
        // A clone, so callers changing the returned array do not change the stored one.
        return this.items.clone();
    }

    public void setItems(String[] items) {
        this.items = items;

		// Clearing and re-adding entries can change the selection and so run itemStateChanged,
		// notifying listeners while the box is being filled.
		this.removeAllItems();
 		for (int i = 0; i < items.length; i++)
				this.addItem(items[i]);
	}
}
