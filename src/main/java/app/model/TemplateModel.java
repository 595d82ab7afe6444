/*
 * Holds one stored resume record as public mutable fields, all filled by the constructor except
 * id, which callers such as the DAO's getAll assign afterwards. equals and hashCode use the same
 * fifteen constructor fields and leave id out, so two records differing only in id are equal and
 * hash alike. The class is Serializable, so a whole record can be written out, and toString prints
 * every field except id.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class TemplateModel implements Serializable {
    /**
     * Boxed so a missing design number can be null; equals and hashCode treat null as an ordinary
     * value.
     */
    public Integer designNo;

    public String name;

    public String address;

    public String phoneNo;

    public String mail;

    public String dateOfBirth;

    public String skills;

    public String interest;

    public String languages;

    public String aboutMe;

    public String education;


    public String workExperience;

    public String highlights;

    /**
     * Must stay non-null even after construction, because hashCode calls its hashCode with no null
     * check; profession has the same rule.
     */
    public String path;

    public String profession;

    /**
     * Not a constructor parameter and not used by equals, hashCode or toString; it stays 0 until
     * assigned.
     */
    public int id;
    public TemplateModel( Integer designNo, String name, String address, String phoneNo,
                         String mail, String dateOfBirth, String skills, String interest, String languages,
                         String aboutMe, String education, String workExperience, String highlights,
                         String path, String profession) {
        // Only path and profession are passed to Intrinsics.checkNotNullParameter. hashCode relies on both being non-null.
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(profession, "profession");

        // Every other field is stored as given, null included.
        this.designNo = designNo;
        this.name = name;
        this.address = address;
        this.phoneNo = phoneNo;
        this.mail = mail;
        this.dateOfBirth = dateOfBirth;
        this.skills = skills;
        this.interest = interest;
        this.languages = languages;
        this.aboutMe = aboutMe;
        this.education = education;
        this.workExperience = workExperience;
        this.highlights = highlights;
        this.path = path;
        this.profession = profession;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity shortcut first; null fails the instanceof test, and since the class is final
        // that test matches only TemplateModel.
        if (this == obj) return true;
        if (!(obj instanceof TemplateModel)) return false;

        TemplateModel templateModel = (TemplateModel) obj;

        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so each
        // comparison is null-safe; the first mismatch returns false.
        if (!Intrinsics.areEqual(this.designNo, templateModel.designNo)) return false;
        if (!Intrinsics.areEqual(this.name, templateModel.name)) return false;
        if (!Intrinsics.areEqual(this.address, templateModel.address)) return false;
        if (!Intrinsics.areEqual(this.phoneNo, templateModel.phoneNo)) return false;
        if (!Intrinsics.areEqual(this.mail, templateModel.mail)) return false;
        if (!Intrinsics.areEqual(this.dateOfBirth, templateModel.dateOfBirth)) return false;
        if (!Intrinsics.areEqual(this.skills, templateModel.skills)) return false;
        if (!Intrinsics.areEqual(this.interest, templateModel.interest)) return false;
        if (!Intrinsics.areEqual(this.languages, templateModel.languages)) return false;
        if (!Intrinsics.areEqual(this.aboutMe, templateModel.aboutMe)) return false;
        if (!Intrinsics.areEqual(this.education, templateModel.education)) return false;
        if (!Intrinsics.areEqual(this.workExperience, templateModel.workExperience)) return false;
        if (!Intrinsics.areEqual(this.highlights, templateModel.highlights)) return false;
        if (!Intrinsics.areEqual(this.path, templateModel.path)) return false;
        if (!Intrinsics.areEqual(this.profession, templateModel.profession)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields add 0; each step multiplies the running value by 31 and adds the next
        // field's hash, wrapping on int overflow. Field order matters: name is multiplied by 31
        // thirteen more times, so records differing only in name "a" (hash 97) versus "b" (hash
        // 98) differ in hash by 31 to the thirteenth power, reduced modulo 2 to the 32nd.
        int hashCode = (this.designNo == null ? 0 : this.designNo.hashCode());
        hashCode = (hashCode * 31) + (this.name == null ? 0 : this.name.hashCode());
        hashCode = (hashCode * 31) + (this.address == null ? 0 : this.address.hashCode());
        hashCode = (hashCode * 31) + (this.phoneNo == null ? 0 : this.phoneNo.hashCode());
        hashCode = (hashCode * 31) + (this.mail == null ? 0 : this.mail.hashCode());
        hashCode = (hashCode * 31) + (this.dateOfBirth == null ? 0 : this.dateOfBirth.hashCode());
        hashCode = (hashCode * 31) + (this.skills == null ? 0 : this.skills.hashCode());
        hashCode = (hashCode * 31) + (this.interest == null ? 0 : this.interest.hashCode());
        hashCode = (hashCode * 31) + (this.languages == null ? 0 : this.languages.hashCode());
        hashCode = (hashCode * 31) + (this.aboutMe == null ? 0 : this.aboutMe.hashCode());
        hashCode = (hashCode * 31) + (this.education == null ? 0 : this.education.hashCode());
        hashCode = (hashCode * 31) + (this.workExperience == null ? 0 : this.workExperience.hashCode());
        hashCode = (hashCode * 31) + (this.highlights == null ? 0 : this.highlights.hashCode());
        // A path or profession set to null after construction makes this line throw
        // NullPointerException.
        hashCode = (hashCode * 31) + this.path.hashCode();
        return (hashCode * 31) + this.profession.hashCode();
    }

    @Override
    public String toString() {
        // Labels use lower-case spellings such as dateofbirth and the prefix templatemodelclass
        // rather than the field names; id is not printed.
        return new StringBuilder().append("templatemodelclass(designNo=").append(this.designNo).append(", name=").append(this.name).append(", address=").append(this.address).append(", phoneNo=").append(this.phoneNo).append(", mail=").append(this.mail).append(", dateofbirth=").append(this.dateOfBirth).append(", skills=").append(this.skills).append(", interest=").append(this.interest).append(", languages=").append(this.languages).append(", aboutme=").append(this.aboutMe).append(", education=").append(this.education).append(", workexperience=").append(this.workExperience).append(", highlights=").append(this.highlights).append(", path=").append(this.path).append(", profession=").append(this.profession).append(')').toString();
    }
}
