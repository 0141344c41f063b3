package oracle.dbtools.crest.model.design.process;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * Event of the process model that starts a flow: its type (0 info flow, 1 clock/calendar,
 * 2 person, 3 storage), when it runs (1 open of business day, 2 close, 3 when convenient, 4 at
 * a set time) and its calendar.
 */
public class Event extends DesignObject {

	private Flow flow;
	private int eventType = 0;
	private int timesWhenRun = 0;
	private String dayOfWeek = ""; //$NON-NLS-1$
	private String months = ""; //$NON-NLS-1$
	private int frequency = 0;
	private int timeFreq = 0;
	private int minute = 0;
	private int hour = 0;
	private int dayOfMonth = 0;
	private int quarter = 0;
	private int year = 0;
	private boolean onDay = false;
	private boolean atTime = false;
	private boolean fiscal = false;
	private String text = ""; //$NON-NLS-1$

	public Event(DesignPart designPart) {
		super(designPart);
	}

	/** the flow the event starts, or null */
	public Flow getFlow() {
		return flow;
	}

	public int getEventType() {
		return eventType;
	}

	public int getTimesWhenRun() {
		return timesWhenRun;
	}

	public String getDayOfWeek() {
		return dayOfWeek;
	}

	public String getMonths() {
		return months;
	}

	public int getFrequency() {
		return frequency;
	}

	public int getTimeFreq() {
		return timeFreq;
	}

	public int getMinute() {
		return minute;
	}

	public int getHour() {
		return hour;
	}

	public int getDayOfMonth() {
		return dayOfMonth;
	}

	public int getQuarter() {
		return quarter;
	}

	public int getYear() {
		return year;
	}

	public boolean isOnDay() {
		return onDay;
	}

	public boolean isAtTime() {
		return atTime;
	}

	public boolean isFiscal() {
		return fiscal;
	}

	public String getText() {
		return text;
	}

	public String getObjectTypeName() {
		return "Event"; //$NON-NLS-1$
	}
}
