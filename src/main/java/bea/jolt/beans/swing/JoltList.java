/*
 * List that works both ways: a returned service fills it with the values getTextValues gives for
 * its field, and each selection change builds a JoltInputEvent from the selected values and hands
 * it, through JoltBeanUtil, to the registered JoltInputListeners. valueChanged forwards to
 * itemStateChanged, which keeps the latest event for getJoltInputEvent. setItems can also fill the
 * list directly, and getItems returns a copy of that array.
 */
package bea.jolt.beans.swing;

import bea.jolt.JoltException;
import bea.jolt.beans.JoltInputEvent;
import bea.jolt.beans.JoltInputListener;
import bea.jolt.beans.JoltOutputEvent;
import bea.jolt.beans.JoltOutputListener;
import bea.jolt.beans.utils.JoltBeanUtil;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import java.awt.event.ItemEvent;
import java.util.Arrays;
import java.util.Vector;

/**
 * swing/JoltList
 *
 * List bean that shows returned field values and passes the selection
 * to JoltInputListeners.
 */

public class JoltList extends JList implements JoltOutputListener, ListSelectionListener {
    private boolean _debug = false;
    private String _me="JoltList";

    private String joltFieldName = "";
    private int position = 0;
    private String[] items = null;

    private JoltInputEvent joltInputEvent = null;

    public JoltList() {
        this.addListSelectionListener(this);
    }

	public JoltInputEvent getJoltInputEvent() {
        return joltInputEvent;
    }

    public void serviceReturned(JoltOutputEvent ev) {
        // Only the field name is passed; the occurrence index plays no part in filling the list.
        this.setListData(ev.getTextValues(this.joltFieldName));
    }

    //-----------------------------------------------
    // handlers for JoltInputListener
    public void valueChanged(ListSelectionEvent e)  {
        // List selection has no ItemEvent, so null is passed; itemStateChanged never reads its
        // argument.
        this.itemStateChanged(null);
    }

	public void itemStateChanged(ItemEvent e) {
        if (this.position < 0)
            throw new JoltException("Illegal Occurrence!");

		Object[] values = this.getSelectedValues();
		// Copying into a String array throws ArrayStoreException if a selected entry is not a
		// String.
		String[] selectedValues = Arrays.copyOf(values, values.length, String[].class);
		this.joltInputEvent = null;
		// Three cases: no selection sends an empty string, one selection sends that value with the
		// occurrence index, and several, for example "A" and "B", send the whole array through the
		// constructor that takes no index.
		if (selectedValues.length <= 0)
			this.joltInputEvent = new JoltInputEvent(this, this.joltFieldName, "", this.position);
		else if (selectedValues.length == 1)
			this.joltInputEvent = new JoltInputEvent(this, this.joltFieldName, selectedValues[0], this.position);
		else
			this.joltInputEvent = new JoltInputEvent(this, this.joltFieldName, selectedValues);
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

    //-----------------------------------------------
    // Bean Properties
    //-----------------------------------------------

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

		this.removeAll();
		// setListData replaces the shown entries with the new array, the same way serviceReturned
		// does.
		this.setListData(items);
	}
}
