package app.model;

public class LansalorItem extends d.a.A implements d.a.I
{
    public String id;
    public String name;
    public int total, step, count;

    /**
     * Leaves both strings null and all three counters zero until setters run.
     */
    public LansalorItem() {
    }

    /**
     * Arguments come as total, count, step, but step is set before count.
     */
    public LansalorItem(String id, String name, int total, int count, int step) {
        setId(id);
        setName(name);
        setTotal(total);
        setStep(step);
        setCount(count);
    }

    // Returns the total.
    @Override
    public int d() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    // Returns the id.
    @Override
    public String f() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    // Returns the count.
    @Override
    public int h() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    // Returns the step.
    @Override
    public int g() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    // Returns the name.
    @Override
    public String e() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
