// Stand-in: the base messenger's MessagesController under its short name; all state lives in MessagesController.
package org.telegram.messenger;

public class dq extends MessagesController {
}
