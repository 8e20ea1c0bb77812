/*
 * Field-less class; an instance carries meaning only through its type.
 */
package com.garneren.business.company.event;

public class AddCompanySucess {
}
