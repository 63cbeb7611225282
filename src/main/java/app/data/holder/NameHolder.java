/*
 * Wraps one String name, stored unchecked so it may be null.
 */
package app.data.holder;

// 名称
public class NameHolder {
    public String name;
    public NameHolder(String n){this.name = n;}

    public String getName(){
        return name;
    }
}
