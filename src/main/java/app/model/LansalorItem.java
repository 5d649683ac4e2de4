package app.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LansalorItem extends RealmObject
{
    @PrimaryKey
    public String id;
    public String name;
    public int total, step, count;

    /**
     * Leaves both strings null and all three counters zero until setters run.
     */
    public LansalorItem() {
    }

    /**
     * Arguments come as count, total, step, but step is set before count.
     */
    public LansalorItem(String id, String name, int count, int total, int step) {
        setId(id);
        setName(name);
        setTotal(total);
        setStep(step);
        setCount(count);
    }

    // Returns the total.
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    // Returns the id.
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    // Returns the count.
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    // Returns the step.
    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    // Returns the name.
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
