// Stand-in for the User Messaging Platform's form error (consent library); it shows no consent form.
package consent;

public class ConsentError {
    public int code;
    public String message;
}
