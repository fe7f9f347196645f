// Stand-in for the base messenger's class of a chat message cell's entry under its short name.
package org.telegram.messenger;

public class m2_2 {
}
