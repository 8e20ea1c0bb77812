/*
 * Empty package-private class with no members.
 */
package com.garneren.business.company.mvp;

class tes {
}
