package app.model;

import java.util.List;

public final class ScheduleItem {
    public String title;
    public String date;
    public String type;
    public String time;
    public String location;

    /**
     * Delegates with eleven nulls, so every field, including the tags and attachments lists,
     * starts null rather than empty.
     */
    public ScheduleItem(){
        this(null,null,null,null,null,null,null,null,null,null,null);
    }

    public final String getType() {
        return this.type;
    }

    public ScheduleItem(String title, String date, String type, String time, String location, String remark, String sender, String receiver, String status, List<String> tags, List<String> attachments) {
        this.title = title;
        this.date = date;
        this.type = type;
        this.time = time;
        this.location = location;
        this.remark = remark;
        this.sender = sender;
        this.receiver = receiver;
        this.status = status;
        this.tags = tags;
        this.attachments = attachments;
    }

    /**
     * These fields are declared after the constructors but have no initializers, so the values the
     * constructor assigns are kept.
     */
    public String remark;
    public String sender;
    public String receiver;
    public String status;
    public List<String> tags;
    public List<String> attachments;


}
